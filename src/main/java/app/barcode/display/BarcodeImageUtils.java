package app.barcode.display;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import app.helper.AppHelpers;

import e.g.f.c_2;
import e.g.f.l_2;
import e.g.f.w.h_2;

public final class BarcodeImageUtils {

    /**
     * Reads every ARGB pixel into one row-major array. A 100 x 50 bitmap yields 5000 ints, and
     * each row is width entries long.
     */
    public static c_2 toBinaryBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] intArray = new int[width * height];
        bitmap.getPixels(intArray, 0, width, 0, 0, width, height);
        l_2 source = new l_2(width, height, intArray);
        return new c_2(new h_2(source));
    }

    /**
     * Returns false for null, "" and whitespace-only text such as "  ".
     */
    public static boolean isNotBlank(String text) {
        return !(text == null || text.trim().isEmpty());
    }

    /**
     * Above API 28 (P) the permission is not checked and the result is always true.
     */
    public static boolean hasStoragePermission(Context context) {
        return
                Build.VERSION.SDK_INT > Build.VERSION_CODES.P ||
                        AppHelpers
                                .hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
