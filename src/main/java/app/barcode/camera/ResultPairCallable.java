package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;

import app.barcode.select.event.BundleResultEvent;

import app.barcode2.DetectorConfig;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultPairCallable implements Callable {

    public final BarcodeScannerCameraViewModel viewModel;
    public final BundleResultEvent request;

    public ResultPairCallable(BarcodeScannerCameraViewModel viewModel, BundleResultEvent request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object call() {
        BarcodeScannerCameraViewModel vm = viewModel;
        BundleResultEvent request = this.request;
        // Both values below are read from the same request, each by its own view-model reader.
        Objects.requireNonNull(vm);
        return new DetectorConfig(vm.readSelectedFormats(request),
            vm.readFormatValues(request));
    }
}
