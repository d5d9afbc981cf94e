package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.CameraFrameProcessor;

import app.barcode2.DetectorConfig;

import java.util.function.Consumer;

public final class ProcessorResultConsumer implements Consumer<DetectorConfig> {

    public final CameraFrameProcessor processor;

    public ProcessorResultConsumer(CameraFrameProcessor frameProcessor) {
        processor = frameProcessor;
    }

    @Override
    public void accept(DetectorConfig detectorConfig) {
        CameraFrameProcessor fp = processor;
        // Each config is forwarded straight to the processor's analyzer; nothing is cached here.
        fp.analyzer.setConfig(detectorConfig);
    }
}
