package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

/**
 * Stands in for ML Kit's BarcodeScanner, which the registry doesn't serve: finds the barcodes in
 * an image. Close it when done.
 */
public interface BarcodeScanner extends Closeable {

    /**
     * The task completes with every barcode found, or an empty list.
     */
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}
