/*
 * Handles a click by telling the navigation controller of the activity's nav_host_fragment
 * container to go up one level; requireActivity throws if the fragment is not attached.
 */
package app.calendar.picker.ui;

import ab.barcodereader.R;
import ab.barcodereader.calendar.event.picker.presentation.PickEventFragment;

import android.view.View;

import support.core.content.ResourceHelpers;

public final class NavigateClickListener
        implements View.OnClickListener {

    public final PickEventFragment fragment;

    public NavigateClickListener(PickEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ResourceHelpers.findNavController(
                fragment.requireActivity(),
                R.id.nav_host_fragment
        ).navigateUp();
    }
}
