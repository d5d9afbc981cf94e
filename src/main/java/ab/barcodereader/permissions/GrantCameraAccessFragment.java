/*
 * Shows a screen asking for camera permission, with one action that requests it in the app and
 * another that opens the settings screen. Dependencies are injected in a(Bundle), which also
 * builds the settings intent that onViewCreated uses to show or hide the settings link. Results
 * come back either through onRequestPermissionsResult, handled by CameraPermission, or through
 * onActivityResult after returning from settings. In that second path the permission is checked
 * again and the scanner is opened through MainActivity's navigator.
 */
package ab.barcodereader.permissions;

import ab.barcodereader.R;
import ab.barcodereader.di.Injector;
import ab.barcodereader.main.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.doodle.common.fragment.BaseFragment;
import app.doodle.common.intents.IntentFactory;
import app.helper.AppHelpers;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import javax.inject.Inject;

public class GrantCameraAccessFragment extends BaseFragment {

  @Inject IntentFactory settingsIntentFactory;
  @Inject FirebaseAnalytics analytics;

  @BindView(R.id.settings) TextView settings;

  /**
   * May be null when the factory cannot build an intent; onViewCreated hides the settings link in
   * that case.
   */
  Intent settingsIntent;

  @Override
  public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    FragmentActivity activity = o();
    Injector.component(activity).inject(this);
    assert activity != null;
    analytics.setCurrentScreen(activity, "grant_camera_access", null);
    settingsIntent = settingsIntentFactory.createSettingsIntent();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_grant_camera_access, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The label is the value of d(R.string.settings) followed by two spaces and '>'.
    String format = String.format(Locale.getDefault(), "%s  >", d(R.string.settings));
    settings.setText(format);
    settings.setVisibility(settingsIntent == null ? View.GONE : View.VISIBLE);
  }

  @Override
  public void b(Bundle savedInstanceState) {
    super.b(savedInstanceState);
    o().setTitle(R.string.grant_permission);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    CameraPermission.handleResult(this, requestCode, grantResults);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // 101 is the request code used when opening the app settings screen
      case 101: {
        // Returning from the settings screen carries no grant result, so the permission is checked
        // again here. If it is still denied the screen stays as it is, and super is not called for
        // this request code.
        Context context = m();
        boolean granted = AppHelpers.hasPermission(context, "android.permission.CAMERA");
        if (granted) {
          openScanner();
        }
        break;
      }
      default: {
        super.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @OnClick
  void grantCameraAccess() {
    CameraPermission.request(this);
    analytics.logEvent("allow_camera_access", null);
  }

  @OnClick
  void openSettings() {
    startActivityForResult(settingsIntent, 101);
    analytics.logEvent("open_permission_settings", null);
  }

  void openScanner() {
    FragmentActivity context = o();
    // Navigation needs MainActivity's navigator; in any other host activity this does nothing.
    if (context instanceof MainActivity) {
      MainActivity activity = (MainActivity) context;
      activity.navigator.openScanner();
    }
  }

}
