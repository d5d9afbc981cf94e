/*
 * A base bottom sheet that applies a shared sheet theme, logs a screen_view analytics event once
 * its view exists, and sends permission results to a PermissionRequester tied to this fragment.
 * Subclasses that override onViewCreated must call super to keep the event.
 */
package app.doodle.commons.presentation.bottomsheet;

import ab.barcodereader.R;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helper.AppHelpers;
import app.lifecycle.EmptyHolder;
import app.permission3.FragmentPermissionHost;
import app.permission3.PermissionRequester;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public EmptyHolder binding;
    /**
     * Created with the fragment so it exists before any request. It only learns results through
     * onRequestPermissionsResult below.
     */
    public final PermissionRequester permissionHelper = new PermissionRequester(new FragmentPermissionHost(this));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, and onCreate comes before
        // onCreateDialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Common_Bottom_Sheet_Dialog_Theme);
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Log a screen view for this sheet
        String screenClass = getClass().getSimpleName();
        String screenName = getClass().getSimpleName();
        // Both screen parameters get the runtime subclass's simple name, so a subclass named
        // FooSheet logs "FooSheet" for class and name.
        app.tracking.EcommerceEvent event = (app.tracking.EcommerceEvent) AppHelpers.newEventBuilder();
        event.name = "screen_view";
        event.params.bundle.putString("screen_class", screenClass);
        event.params.bundle.putString("screen_name", screenName);
        AppHelpers.logEvent(event.build());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every result goes to the helper, with no call to super.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
