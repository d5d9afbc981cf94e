/*
 * Builds the chooser screen: a coordinator layout with an app bar, a tab strip and a view pager
 * whose two pages are child fragments, the value list and the format list. inflateBinding inflates
 * the layout and checks that all three required views exist, throwing and naming the first one
 * that is missing. onViewCreated then builds the tab entries, sets a TabPagerAdapter over the
 * child fragment manager and links the tab strip to the pager.
 */
package ab.barcodereader.barcode.create.choose.presentation;

import ab.barcodereader.R;
import app.ui.binding.MainTabsBinding;

import app.ui.bind.TextResource;

import app.ui.tabs.TabEntry;
import app.ui.tabs.TabList;
import app.ui.tabs.TabPagerAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;

import java.util.function.Supplier;

import java.util.ArrayList;

public class ChooseBarcodeFormatTabFragment
		extends Hilt_ChooseBarcodeFormatTabFragment {

	@Override
	public ViewBinding inflateBinding(final LayoutInflater inflater, final ViewGroup container) {

		// The root is not attached to the container here, and it is cast to CoordinatorLayout
		// below, so the layout's root must be one.
		final View view = inflater.inflate(R.layout.choose_barcode_format_tab_fragment, container, false);
		// id of the view reported as missing when a lookup fails
		int missingId = R.id.appbar;
		final AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.appbar);
		if (appBar != null) {
			// Each view that is found moves missingId on to the next lookup. For example, if the
			// app bar exists but tab_view is absent, the exception names tab_view.
			missingId = R.id.tab_view;
			final ViewPager viewPager = (ViewPager) view.findViewById(R.id.tab_view);
			if (viewPager != null) {
				missingId = R.id.tabs;
				final TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
				if (tabLayout != null) {
					return new MainTabsBinding((CoordinatorLayout) view, appBar, viewPager, tabLayout);
				}
			}
		}
		final String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		// Index 0, the first tab, is the value list titled with the qr_code string; index 1 is the
		// format list titled with the others string.
		final TabEntry[] entries = new TabEntry[2];
		// Each call to a supplier constructs a fresh fragment, so the adapter receives factories
		// rather than fragment instances.
		final Supplier valueSupplier = ChooseBarcodeFormatValueFragment::new;
		final TabEntry valueEntry = new TabEntry();
		valueEntry.title = new TextResource(R.string.qr_code);
		valueEntry.fragmentSupplier = valueSupplier;
		entries[0] = valueEntry;
		final Supplier formatSupplier = ChooseBarcodeFormatFragment::new;
		final TabEntry formatEntry = new TabEntry();
		formatEntry.title = new TextResource(R.string.others);
		formatEntry.fragmentSupplier = formatSupplier;
		entries[1] = formatEntry;

		final ArrayList list = Lists.newArrayList(entries);
		final TabList content = new TabList(list);

		// The cast expects binding to be the MainTabsBinding that inflateBinding built.
		final ViewPager viewPager = ((MainTabsBinding) binding).viewPager;
		final Context context = requireContext();
		// The pages are child fragments of this fragment, held by its child fragment manager
		// rather than by the activity's.
		viewPager.setAdapter(new TabPagerAdapter(content, getChildFragmentManager(), context));
		final MainTabsBinding tabsBinding = (MainTabsBinding) binding;
		// The tabs are built from the adapter that was set just above, so this call comes after
		// setAdapter.
		tabsBinding.tabLayout.setupWithViewPager(tabsBinding.viewPager);
	}
}
