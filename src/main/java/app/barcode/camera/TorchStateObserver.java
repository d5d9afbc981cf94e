/*
 * Bridges a Bolts task to the view model's command channel, so the camera fragment acts on a
 * Boolean outcome once the task completes.
 */
package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;
import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import com.common.android.base.viewmodel.BaseViewModel;
import com.common.android.base.viewmodel.ViewCommand;

import java.util.Optional;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

/**
 * Task callback that sends startCamera to the fragment only when task.getResult() is TRUE. Otherwise it
 * sends FragmentReadyListener.
 */
public final class TorchStateObserver implements Continuation {
    public final BarcodeScannerCameraViewModel viewModel;

    @Override
    public final Object then(Task task) {
        BaseViewModel baseViewModel = viewModel;
        Objects.requireNonNull(baseViewModel);
        // A null result counts as false; a non-Boolean result would fail the cast.
        if ((Boolean) Optional.ofNullable(task.getResult()).orElse(Boolean.FALSE)) {
            // The method reference becomes a ViewCommand, so startCamera is called on the fragment
            // the command is delivered to.
            baseViewModel.commands.send((ViewCommand<?, BarcodeScannerCameraFragment>) BarcodeScannerCameraFragment::startCamera);
        } else {
            baseViewModel.commands.send(FragmentReadyListener.INSTANCE);
        }
        // The continuation always yields null.
        return null;
    }

    public TorchStateObserver(BarcodeScannerCameraViewModel barcodeScannerCameraViewModel) {
        this.viewModel = barcodeScannerCameraViewModel;
    }
}
