/*
 * Bottom-sheet dialog base that gives every subclass the app's bottom-sheet theme when it is
 * created and, once its view exists, records a screen_view analytics event named after the runtime
 * subclass.
 */
package ab.barcodereader.core;

import ab.barcodereader.R;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.analytics.BeginCheckoutBuilder;

import app.helper.AppHelpers;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is already in place when the dialog itself is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog);
    }

    // Logs a screen_view event for the concrete dialog class.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String simpleName1 = getClass().getSimpleName();
        // Both values come from the runtime class, so a subclass named ScanSheet logs ScanSheet as
        // both screen_class and screen_name.
        String simpleName = getClass().getSimpleName();
        BeginCheckoutBuilder cmd = (BeginCheckoutBuilder) AppHelpers.newEventBuilder();
        cmd.name = "screen_view";
        cmd.params.bundle.putString("screen_class", simpleName1);
        cmd.params.bundle.putString("screen_name", simpleName);
        AppHelpers.logEvent(cmd.build());
    }
}
