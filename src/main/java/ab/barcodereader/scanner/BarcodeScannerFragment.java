/*
 * Runs the barcode scanner screen: a live camera preview on a surface, camera switching, a
 * flashlight toggle, and images to process with a counter while they run. State and camera work
 * live in BarcodeScannerViewModel. Helper objects such as CameraStateListener,
 * PickedResultObserver, ImageUriHandler, SurfaceViewCallback and ScanProgressListener receive this
 * fragment and reach its views and dependencies through the package-private methods near the end.
 * Setup happens in a(Bundle) and view observers in onViewCreated. The surface callback is attached
 * in e_() and removed in f_(), and work requested by the arguments starts in b(Bundle).
 */
package ab.barcodereader.scanner;

import ab.barcodereader.R;
import app.barcode.model.Barcode;
import ab.barcodereader.data.ScanRecorder;
import ab.barcodereader.display.DisplayController;
import ab.barcodereader.permissions.GrantCameraAccessFragment;
import ab.barcodereader.settings.SettingsStore;
import ab.barcodereader.app.permission.PermissionChecker;
import app.helper.AppHelpers;

import android.app.NotificationManager;
import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.doodle.common.args.ArgumentsBuilder;
import app.doodle.common.fragment.BaseFragment;
import app.doodle.common.holder.ValueHolder;
import app.doodle.common.picker.ImagePicker;
import app.doodle.common.util.ActivityOptionsUtils;
import app.doodle.common.util.ActivityUtils;
import app.doodle.common.view.progress.ProgressBarColorizer;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class BarcodeScannerFragment extends BaseFragment {

  /**
   * ARG_URIS carries images for imageUriHandler to process on start; ARG_PICK_IMAGE, when true,
   * makes b(Bundle) request scanner permissions instead.
   */
  private static final String ARG_URIS = "uris";
  private static final String ARG_PICK_IMAGE = "pick_image";

  @Inject NotificationManager notificationManager;
  @Inject ScanRecorder scanRecorder;
  @Inject SettingsStore settingsStore;
  @Inject PermissionChecker permissionChecker;
  @Inject DisplayController barcodeDisplayer;
  @Inject FirebaseAnalytics analytics;
  @Inject ImagePicker imagePicker;
  @Inject ViewModelProvider.Factory viewModelFactory;

  @BindView(R.id.surface_view) SurfaceView surfaceView;
  @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.pick_image) ImageView pickImageView;
  @BindView(R.id.camera_facing) ImageView cameraFacing;
  @BindView(R.id.toggle_flashlight) ImageView flashlight;
  @BindView(R.id.progress) TextView progress;

  private ImageUriHandler imageUriHandler;
  private SurfaceHolder.Callback surfaceCallback;
  private ScanProgressListener scanProgressListener;
  private ValueHolder<Boolean> pickImageFlag;
  private ValueHolder<ArrayList<Uri>> pendingUris;
  private BarcodeScannerViewModel viewModel;

  /**
   * Both factories return GrantCameraAccessFragment instead when the CAMERA permission is missing,
   * so callers cannot assume a BarcodeScannerFragment. In that case the URIs given to the second
   * factory are dropped.
   */
  public static Fragment newInstance(Context context) {
    Fragment fragment = new BarcodeScannerFragment();
    return selectFragmentForPermission(context, fragment);
  }

  public static Fragment newInstance(Context context, ArrayList<Uri> uris) {
    Fragment fragment = new ArgumentsBuilder().put(ARG_URIS, uris).applyTo(new BarcodeScannerFragment());
    return selectFragmentForPermission(context, fragment);
  }

  @Override
  public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);

    FragmentActivity activity = o();
    assert activity != null;
    analytics.setCurrentScreen(activity, "scan", null);

    // The view model is scoped to this fragment, so its onCleared, which closes the camera
    // repository, runs only when the fragment is finally gone.
    viewModel = new ViewModelProvider(this, viewModelFactory).get(BarcodeScannerViewModel.class);
    viewModel.getCameraRepository().addListener(new CameraStateListener(this));

    viewModel.getPickedResult().observe(this, new PickedResultObserver(this));
    // Kept in a field because b(Bundle) and onActivityResult also call it.
    imageUriHandler = new ImageUriHandler(this);
    viewModel.getScanResult().observe(this, imageUriHandler);

    surfaceCallback = new SurfaceViewCallback(this);
    e(true);

    Boolean startPick = null;
    ArrayList<Uri> pendingUriList = null;
    Bundle arguments = getArguments();
    // Bundle.getBoolean gives false for an absent key, so startPick stays null only when there are
    // no arguments at all.
    if (arguments != null) {
      pendingUriList = arguments.getParcelableArrayList(ARG_URIS);
      startPick = arguments.getBoolean(ARG_PICK_IMAGE);
    }
    pendingUris = new ValueHolder<>(pendingUriList);
    pickImageFlag = new ValueHolder<>(startPick);

    scanProgressListener = new ScanProgressListener(this);
    ActivityUtils.applyWindowMode(activity, false, null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_barcode_scanner, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ProgressBarColorizer.with(progressBar).setColor(-1);

    // A null icon means no facing or no icon for it, and the button is hidden. For example, facing
    // 1 maps to the rear-camera icon.
    viewModel.getCameraFacingIcon().observe(this, integer -> {
      if (integer == null) {
        cameraFacing.setVisibility(View.GONE);
      } else {
        cameraFacing.setImageResource(integer);
      }
    });
    viewModel.loadCameraFacing();

    viewModel.getFlashlightIcon().observe(this, integer -> {
      if (integer == null) {
        flashlight.setVisibility(View.GONE);
      } else {
        flashlight.setImageResource(integer);
        flashlight.setVisibility(View.VISIBLE);
      }
    });
    viewModel.loadFlashlightState();
  }

  @Override
  public void e_() {
    super.e_();
    // The callback added here is removed in f_(), so surface events arrive only between those two
    // calls.
    surfaceView.getHolder().addCallback(surfaceCallback);
  }

  @Override
  public void b(Bundle savedInstanceState) {
    super.b(savedInstanceState);

    FragmentActivity activity = o();
    assert activity != null;
    activity.setTitle(R.string.scan);

    Boolean startPick = pickImageFlag.get();
    ArrayList<Uri> pendingUris = this.pendingUris.get();

    // The pick flag wins over pending URIs. URIs go to imageUriHandler only when the flag is
    // absent or false and the list is non-empty.
    if (startPick != null && startPick) {
      ScannerPermissions.request(this);
    } else if (!AppHelpers.isNullOrEmpty(pendingUris)) {
      imageUriHandler.handleUris(pendingUris);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    ScannerPermissions.handleResult(this, requestCode, grantResults);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    boolean handled = false;
    // imageUriHandler sees every result first, including the picker's. It is null only before
    // a(Bundle) has run, and unhandled results fall through to super.
    if (imageUriHandler != null) {
      handled = imageUriHandler.handleActivityResult(requestCode, resultCode, data);
    }
    if (!handled) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void f_() {
    SurfaceHolder holder = surfaceView.getHolder();
    // Removed before super.f_() so the callback added in e_() is not left on the holder.
    holder.removeCallback(surfaceCallback);
    super.f_();
  }

  @Override
  public void a() {
    scanProgressListener.detach();
    super.a();
  }

  public void launchImagePicker() {
    Intent intent = imagePicker.createIntent();
    // 100 is the request code for picked images
    startActivityForResult(intent, 100);
  }

  void openBarcodeDetail(Barcode barcode, View container) {
    Intent intent = barcodeDisplayer.createDetailIntent(barcode);
    // The transition options come from the tapped container view and go along with the detail
    // intent from the display controller.
    Bundle options = ActivityOptionsUtils.forView(container);
    startActivity(intent, options);
  }

  @OnClick
  void onPickImage() {
    // Picking goes through ScannerPermissions first instead of launching the picker directly; the
    // event is logged whether or not permission is granted.
    ScannerPermissions.request(this);
    analytics.logEvent("pick_images", null);
  }

  @OnClick
  void toggleCameraFacing() {
    viewModel.switchCamera(surfaceView);
    analytics.logEvent("toggle_camera", null);
  }

  @OnClick
  void toggleFlashlight() {
    viewModel.toggleFlashlight(surfaceView);
    analytics.logEvent("toggle_flashlight", null);
  }

  /**
   * Shows either the pick-image button or the progress bar with its counter, never both.
   */
  void setProgressVisible(boolean visible) {
    if (visible) {
      pickImageView.setVisibility(View.GONE);
      progressBar.setVisibility(View.VISIBLE);
      progress.setVisibility(View.VISIBLE);
    } else {
      pickImageView.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.GONE);
      progress.setVisibility(View.GONE);
    }
  }

  void updateProgress(int currentPosition, int totalPosition) {
    // Locale.ENGLISH keeps the digits the same on every device; for example, (3, 10) gives "3/10".
    String format = String.format(Locale.ENGLISH, "%d/%d", currentPosition, totalPosition);
    progress.setText(format);
  }

  /**
   * Accessors for the helper objects created in a(Bundle), which live in this package and receive
   * this fragment.
   */
  BarcodeScannerViewModel getViewModel() {
    return viewModel;
  }

  SettingsStore getSettings() {
    return settingsStore;
  }

  PermissionChecker getPermissionChecker() {
    return permissionChecker;
  }

  FirebaseAnalytics getAnalytics() {
    return analytics;
  }

  private static Fragment selectFragmentForPermission(Context context, Fragment fragment) {
    // Checked with the given context on each call, so the choice reflects the permission state at
    // creation time only.
    boolean hasCameraPermission = AppHelpers.hasPermission(context, "android.permission.CAMERA");
    if (!hasCameraPermission) {
      return new GrantCameraAccessFragment();
    }
    return fragment;
  }

}
