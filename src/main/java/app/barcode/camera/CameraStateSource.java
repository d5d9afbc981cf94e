/*
 * State provider whose state type is the camera screen's CameraUiState.
 */
package app.barcode.camera;

import com.common.android.base.viewmodel.StateProvider;

public interface CameraStateSource extends StateProvider<CameraUiState> {
}
