/*
 * Abstract data-binding base for the scan results screen. It keeps the coordinator layout,
 * extended floating action button, view pager, tab layout and toolbar that a subclass locates and
 * passes in.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ScanResultsBaseBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final ExtendedFloatingActionButton fab;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    /**
     * The parameters are positional, so the subclass must pass its views in this order: app bar,
     * coordinator, button, pager, tabs, toolbar. The coordinator it passes is its slot 0 root, so
     * this field and getRoot refer to the same layout.
     */
    public ScanResultsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, CoordinatorLayout coordinator,
            ExtendedFloatingActionButton fab, ViewPager viewPager, TabLayout tabLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.fab = fab;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
