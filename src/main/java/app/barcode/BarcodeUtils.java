/*
 * Static scanning helpers. They map one bitmap through BitmapTraceFunction at four angles to get
 * ML Kit inputs, check whether a camera provider has the front or back camera, log one analytics
 * event per scanned barcode, and build an analytics screen view named after an activity's class.
 */
package app.barcode;

import app.scan.save.BitmapTraceFunction;
import app.barcode.model.Barcode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.appkit.common.core.analytics.screen.ScreenView;
import com.google.mlkit.vision.common.InputImage;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;

import app.helper.AppHelpers;
import app.tracking.EcommerceEvent;

public final class BarcodeUtils {

    public static List<InputImage> createRotations(Bitmap image) {
        // The result always has four entries in the order 0, 90, 180, 270, and each is made from
        // the same bitmap.
        return (List) Stream.of(0, 90, 180, 270)
                .map(new BitmapTraceFunction(image))
                .collect(Collectors.toList());
    }

    /**
     * "Default" here means the front camera; the alternate check below uses the back camera.
     */
    public static boolean isDefaultSupported(ProcessCameraProvider source) {
        return isSupported(CameraSelector.DEFAULT_FRONT_CAMERA, source);
    }

    public static boolean isAlternateSupported(ProcessCameraProvider source) {
        return isSupported(CameraSelector.DEFAULT_BACK_CAMERA, source);
    }

    // a camera whose information cannot be read counts as not available
    private static boolean isSupported(CameraSelector reader, ProcessCameraProvider source) {
        try {
            return source.hasCamera(reader);
        } catch (CameraInfoUnavailableException ignored) {
            return false;
        }
    }

    public static void broadcastScans(List<Barcode> barcodes, String method, Context context) {
        // One event is logged per barcode, and all of them share the given method; an empty list
        // logs nothing. Each event carries the method, the format's display name and the value
        // type's key.
        for (Barcode barcode : barcodes) {

            final EcommerceEvent<?> event = AppHelpers.newEventBuilder();
            event.name = "barcodeScanned";
            event.params.bundle.putString("method", method);

            final String format = barcode.format.getDisplayName(context);
            event.params.bundle.putString("format", format);

            final String valueType = barcode.formatValue.getKey();
            event.params.bundle.putString("formatValue", valueType);
            AppHelpers.logEvent(event.build());
        }
    }

    public static ScreenView createAnalyticsScreen(Activity activity) {
        // Both constructor arguments are the activity's simple class name, for example
        // "MainActivity" for each.
        return new ScreenView(activity.getClass().getSimpleName(), activity.getClass().getSimpleName());
    }
}
