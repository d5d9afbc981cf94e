/*
 * Holds camera state and scan results for BarcodeScannerFragment. It asks CameraRepository for
 * flash state and camera facing, maps each answer to a drawable id and publishes it through
 * LiveData. Barcodes are saved through BarcodeStore before being published as the picked result.
 * Repository calls are handed to a.h.a, and the callbacks below turn each outcome into a posted
 * value.
 */
package ab.barcodereader.scanner;

import ab.barcodereader.R;
import app.barcode.model.Barcode;
import ab.barcodereader.barcode.BarcodeStore;
import ab.barcodereader.camera.CameraRepository;

import android.annotation.SuppressLint;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.collection.ArrayMap;
import android.view.SurfaceView;

import app.doodle.common.livedata.EventLiveData;
import app.doodle.common.async.Background;

import java.util.Map;

public class BarcodeScannerViewModel extends ViewModel {

  /**
   * Flash state true maps to the flash-off icon and false to the flash-on icon; facing 0 maps to
   * the front-camera icon and 1 to the rear-camera icon.
   */
  private static final Map<Boolean, Integer> flashIconsByState = new ArrayMap<>();
  private static final Map<Integer, Integer> cameraIconsByFacing = new ArrayMap<>();
  static {
    flashIconsByState.put(true, R.drawable.ic_flash_off_black_24dp);
    flashIconsByState.put(false, R.drawable.ic_flash_on_black_24dp);
    cameraIconsByFacing.put(0, R.drawable.ic_camera_front_black_24dp);
    cameraIconsByFacing.put(1, R.drawable.ic_camera_rear_black_24dp);
  }

  private final MutableLiveData<Integer> flashlightIcon = new MutableLiveData<>();
  private final MutableLiveData<Integer> cameraFacingIcon = new MutableLiveData<>();
  private final MutableLiveData<Barcode> scanResult = new EventLiveData<>();
  private final MutableLiveData<Barcode> pickedResult = new EventLiveData<>();
  private final CameraRepository cameraRepository;
  private final BarcodeStore barcodeRepository;

  BarcodeScannerViewModel(CameraRepository cameraRepository, BarcodeStore barcodeRepository) {
    this.cameraRepository = cameraRepository;
    this.barcodeRepository = barcodeRepository;
  }

  CameraRepository getCameraRepository() {
    return cameraRepository;
  }

  @Override
  protected void onCleared() {
    cameraRepository.close();
    super.onCleared();
  }

  LiveData<Integer> getFlashlightIcon() {
    return flashlightIcon;
  }

  void loadFlashlightState() {
    a.h.a(cameraRepository::isFlashOn)
                       .a(flashlightCallback());
  }

  LiveData<Integer> getCameraFacingIcon() {
    return cameraFacingIcon;
  }

  void loadCameraFacing() {
    a.h.a(cameraRepository::getFacing)
                       .a(cameraFacingCallback());
  }

  void switchCamera(SurfaceView surfaceView) {
    // After switching, the same facing callback runs, so the icon follows whatever facing the
    // repository returns.
    a.h.a(() -> cameraRepository.switchCamera(surfaceView), a.h.b)
                       .a(cameraFacingCallback());
  }

  void toggleFlashlight(SurfaceView surfaceView) {
    a.h
        .a(() -> cameraRepository.toggleFlash(surfaceView), a.h.b)
        .a(flashlightCallback());
  }

  LiveData<Barcode> getScanResult() {
    return scanResult;
  }

  LiveData<Barcode> getPickedResult() {
    return pickedResult;
  }

  @SuppressLint("MissingPermission")
  void startCamera(SurfaceView surfaceView) {
    cameraRepository.open();
    cameraRepository.startPreview(surfaceView);
  }

  void releaseCamera() {
    // The lambda returns null only to fit a value-returning background task.
    Background.callInBackground(() -> {
      cameraRepository.release();
      return null;
    });
  }

  void decodeImage(Barcode barcode) {
    // The barcode is saved first, and whatever the save yields is posted to pickedResult, which
    // the fragment's PickedResultObserver watches.
    a.h
        .a(() -> barcodeRepository.save(barcode))
        .a(resultCallback(pickedResult));
  }

  private a.f_2<Integer, Void> cameraFacingCallback() {
    return result -> {
      Integer facing = Background.getResult(result);
      // A null facing, or one other than 0 or 1, posts a null icon, which makes the fragment hide
      // the camera-facing button.
      Integer icon = facing != null ? cameraIconsByFacing.get(facing) : null;
      // postValue may be called from any thread, and observers receive the value on the main
      // thread.
      cameraFacingIcon.postValue(icon);
      return null;
    };
  }

  private a.f_2<Boolean, Void> flashlightCallback() {
    return result -> {
      Boolean flashOn = Background.getResult(result);
      // A null flash state posts a null icon, and the fragment hides the flashlight button.
      Integer icon = flashOn != null ? flashIconsByState.get(flashOn) : null;
      flashlightIcon.postValue(icon);
      return null;
    };
  }

  private a.f_2<Barcode, Void> resultCallback(MutableLiveData<Barcode> liveData) {
    return result -> {
      liveData.postValue(Background.getResult(result));
      return null;
    };
  }

}
