/*
 * Base fragment with tabs over a ViewPager. After the view is created, subclasses set up the pager
 * in configurePager, and then the TabLayout is linked to that pager. tabs and viewPager are
 * assigned by TabbedFragment_ViewBinding.
 */
package app.doodle.common.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.doodle.common.R;

import butterknife.BindView;

public class TabbedFragment extends BaseFragment {

    @BindView(R.id.tabs) protected TabLayout tabs;
    @BindView(R.id.view_pager) protected ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabbed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setupWithViewPager so the tabs are built from whatever adapter the
        // subclass installs here.
        configurePager(viewPager);
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * Hook for subclasses. It is empty by default, which leaves the pager without an adapter and
     * therefore without tabs.
     */
    protected void configurePager(ViewPager viewPager) {
    }
}
