/*
 * Butter Knife binding for RecyclerViewFragment. The constructor assigns the RecyclerView from the
 * root view, and unbind() clears that field; unbind works only once per binding.
 */
package app.doodle.common.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import app.doodle.common.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecyclerViewFragment_ViewBinding implements Unbinder {
  private RecyclerViewFragment target;

  public RecyclerViewFragment_ViewBinding(RecyclerViewFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the recyclerview id is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecyclerViewFragment target = this.target;
    // The second unbind hits this check because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
