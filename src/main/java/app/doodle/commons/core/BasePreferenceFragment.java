package app.doodle.commons.core;

import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import app.helper.AppHelpers;
import app.preference.PreferenceTinter;
import app.callback.ListDispatcher;

import b.j.c.a_2;

import java.util.Collections;
import java.util.List;

/**
 * Preference screen base that logs screen_view like BaseFragment and tints every preference icon.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        super.v0(view, savedInstanceState);

        String pageTitle = getClass().getSimpleName();
        e.b.a.b.c.d_2 event = (e.b.a.b.f.c.d_2) AppHelpers.newEventBuilder();
        event.a = "screen_view";
        event.b.a.putString("screen_class", pageTitle);
        event.b.a.putString("screen_name", pageTitle);
        AppHelpers.logEvent(event.a());

        // The color is resolved once per call and shared by a single consumer for all preferences.
        int iconColor = a_2.b(C0(), ab.barcodereader.R.color.primaryIcon);
        PreferenceScreen screen = i0.g;
        List list = Collections.singletonList(new PreferenceTinter.TintConsumer(iconColor));
        // iconTinter must be assigned before v0 runs, because this class never sets it.
        iconTinter.forEachPreference(screen, new ListDispatcher(list));
    }

    public PreferenceTinter iconTinter;

}
