package app.barcode;

import app.scan.save.BitmapTraceFunction;
import app.barcode.model.Barcode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import b.d.b.v0;
import b.d.c.c_2;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;

import app.helper.AppHelpers;

public final class BarcodeUtils {

    /**
     * Produces four entries per image, one per quarter turn, in the order 0, 90, 180, 270 degrees.
     */
    public static List<e.g.e.b.b.a_2> createRotations(Bitmap image) {
        return (List) Stream.of(0, 90, 180, 270)
                .map(new BitmapTraceFunction(image))
                .collect(Collectors.toList());
    }

    public static boolean isDefaultSupported(c_2 source) {
        return isSupported(v0.a, source);
    }

    public static boolean isAlternateSupported(c_2 source) {
        return isSupported(v0.b, source);
    }

    // the selector throws IllegalArgumentException when no matching camera is available
    private static boolean isSupported(v0 reader, c_2 source) {
        try {
            reader.d(source.c.f.a());
            return true;
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }

    /**
     * Logs one barcodeScanned event per barcode, so an empty list logs nothing. Each event carries
     * the scan method, the format label resolved with the given context and the value type name.
     */
    public static void broadcastScans(List<Barcode> barcodes, String method, Context context) {
        for (Barcode barcode : barcodes) {

            final e.b.a.b.c.d_2 event = AppHelpers.newEventBuilder();
            event.a = "barcodeScanned";
            event.b.a.putString("method", method);

            final String format = barcode.format.getLabel(context);
            event.b.a.putString("format", format);

            final String valueType = barcode.formatValue.getTypeName();
            event.b.a.putString("formatValue", valueType);
            AppHelpers.logEvent(event.a());
        }
    }

    /**
     * Uses the activity's simple class name for both arguments, so renaming the activity class
     * changes the recorded screen.
     */
    public static e.b.a.b.c.e.d_2 createAnalyticsScreen(Activity activity) {
        return new e.b.a.b.c.e.d_2(activity.getClass().getSimpleName(), activity.getClass().getSimpleName());
    }
}
