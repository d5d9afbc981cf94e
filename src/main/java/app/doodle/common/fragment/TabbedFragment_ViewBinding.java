/*
 * Butter Knife binding for TabbedFragment. The constructor assigns the TabLayout and the ViewPager
 * from the root view, and unbind() sets both to null; calling unbind twice throws.
 */
package app.doodle.common.fragment;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import app.doodle.common.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TabbedFragment_ViewBinding implements Unbinder {
  private TabbedFragment target;

  public TabbedFragment_ViewBinding(TabbedFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming its field, if the view is missing or has
    // the wrong type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TabbedFragment target = this.target;
    // Detects a repeated unbind, since the reference is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
