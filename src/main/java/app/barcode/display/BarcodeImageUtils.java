/*
 * Static helpers for the display screen. They turn an Android Bitmap into a ZXing BinaryBitmap for
 * decoding, check text for blankness and check storage permission by API level.
 */
package app.barcode.display;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import app.helper.AppHelpers;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public final class BarcodeImageUtils {

    public static BinaryBitmap toBinaryBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // This holds one packed ARGB int per pixel, row by row, as RGBLuminanceSource expects; a
        // 100x50 bitmap needs 5000 entries.
        int[] intArray = new int[width * height];
        bitmap.getPixels(intArray, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, intArray);
        return new BinaryBitmap(new HybridBinarizer(source));
    }

    public static boolean isNotBlank(String text) {
        // Null and whitespace-only text count as blank: "  " trims to empty, so the method returns
        // false.
        return !(text == null || text.trim().isEmpty());
    }

    /**
     * Same as isNotBlank.
     */
    public static boolean hasText(String text) {
        return isNotBlank(text);
    }

    public static boolean hasStoragePermission(Context context) {
        // Above Android P (API 28) this returns true with no check; on P and below it asks for
        // WRITE_EXTERNAL_STORAGE.
        return
                Build.VERSION.SDK_INT > Build.VERSION_CODES.P ||
                        AppHelpers
                                .hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
