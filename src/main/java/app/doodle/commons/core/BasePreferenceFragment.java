/*
 * Preference screen base that, once its view exists, logs a screen_view analytics event and tints
 * preference icons. Both screen_class and screen_name hold the concrete subclass's simple name, so
 * renaming a subclass changes the reported screen. The tinting pass walks the preference screen
 * with iconTinter and hands each preference it visits to a consumer carrying the primaryIcon
 * color.
 */
package app.doodle.commons.core;

import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import app.helper.AppHelpers;
import app.preference.PreferenceTinter;
import app.callback.ListDispatcher;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.List;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String pageTitle = getClass().getSimpleName();
        app.tracking.EcommerceEvent event = (app.tracking.EcommerceEvent) AppHelpers.newEventBuilder();
        event.name = "screen_view";
        event.params.bundle.putString("screen_class", pageTitle);
        event.params.bundle.putString("screen_name", pageTitle);
        AppHelpers.logEvent(event.build());

        int iconColor = ContextCompat.getColor(requireActivity(), ab.barcodereader.R.color.primaryIcon);
        PreferenceScreen screen = getPreferenceScreen();
        // A one-element list, so the dispatcher sends each visited preference to the single
        // TintConsumer that holds the resolved color.
        List list = Collections.singletonList(new PreferenceTinter.TintConsumer(iconColor));
        // iconTinter must be assigned before onViewCreated runs, because this class never sets it.
        iconTinter.forEachPreference(screen, new ListDispatcher(list));
    }

    public PreferenceTinter iconTinter;

}
