package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for ML Kit's InputImage, which the registry doesn't serve: a bitmap and the clockwise
 * rotation, in degrees, that turns it upright. The barcode scanner stand-in decodes it.
 */
public class InputImage {

    private final Bitmap bitmap;

    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * rotationDegrees is 0, 90, 180 or 270.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees >= 360) {
            throw new IllegalArgumentException("Invalid rotation=" + rotationDegrees);
        }
        return new InputImage(bitmap, rotationDegrees);
    }

    /**
     * Decodes the image behind the uri; the rotation comes from its EXIF orientation.
     */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("Cannot open uri=" + uri);
            }
            bitmap = BitmapFactory.decodeStream(input);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: uri=" + uri);
        }
        int rotation = 0;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input != null) {
                rotation = new ExifInterface(input).getRotationDegrees();
            }
        }
        return new InputImage(bitmap, rotation);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
