/*
 * Gives direct access to a screen's coordinator root, tab layout and view pager; getRoot returns
 * the coordinator, and nothing is bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MainTabsBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The pager comes before the tabs in the arguments; it is stored as viewPager, and the tabs as
     * tabLayout.
     */
    public MainTabsBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar, @NonNull ViewPager vp,
        @NonNull TabLayout tabs) {
        this.root = root;
        this.tabLayout = tabs;
        this.viewPager = vp;
    }
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
