/*
 * Fills ChooseBarcodeFormatFragment's coordinator layout and recycler view fields by id from the
 * inflated view, and unbind sets both back to null. unbind works once per binding: it clears
 * target first, so a second call finds null and throws IllegalStateException.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

public class ChooseBarcodeFormatFragment_ViewBinding implements Unbinder {
  private ChooseBarcodeFormatFragment target;

  public ChooseBarcodeFormatFragment_ViewBinding(ChooseBarcodeFormatFragment target,
      View source) {
    this.target = target;

    target.coordinatorLayout = butterknife.a.b_2.b(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.recyclerView = butterknife.a.b_2.b(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseBarcodeFormatFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.coordinatorLayout = null;
    target.recyclerView = null;
  }
}
