/*
 * Adapts an image identified by a Uri to the scannable image contract, with the source type
 * supplied by the caller. ML Kit decoding depends on the scheme: a file Uri gives one input image
 * read from its path, a content Uri is loaded as a bitmap and expanded into rotations, and any
 * other scheme is rejected. ZXing always loads a bitmap through the content resolver, and saving
 * copies the raw bytes from the resolver's input stream.
 */
package app.scan.save;

import app.barcode.BarcodeUtils;
import app.barcode.display.BarcodeImageUtils;
import app.barcode.model.SourceType;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.common.io.ByteStreams;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;

import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class UriScannableImage implements ScannableImage {
    public final Context context;
    public final SourceType sourceType;
    public final Uri uri;

    public UriScannableImage(Uri uri, Context context, SourceType sourceType) {
        this.uri = uri;
        this.context = context;
        this.sourceType = sourceType;
    }

    @Override // app.scan.save.ScannableImage
    public List<InputImage> decodeBarcodes() throws IOException {
        // A null scheme is mapped to an empty string, so the matching below can run; it matches
        // neither case and ends in the unsupported-scheme error.
        String str = (String) Optional.ofNullable(this.uri.getScheme()).orElse("");
        // c records the matched case: 0 for file, 1 for content, and it stays 65535 for any other
        // scheme. Each hash test is confirmed with equals, so a different scheme with the same
        // hash still falls through.
        char c = 65535;
        int hashCode = str.hashCode();
        if (hashCode != 3143036) {
            if (hashCode == 951530617 && str.equals("content")) {
                c = 1;
            }
        } else if (str.equals("file")) {
            c = 0;
        }
        if (c == 0) {
            return Collections.singletonList(InputImage.fromFilePath(this.context, this.uri));
        }
        if (c == 1) {
            return BarcodeUtils.createRotations(MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), this.uri));
        }
        // The message uses the raw scheme, so a Uri with no scheme is reported as "null".
        throw new IllegalArgumentException(new StringBuilder("Unsupported uriScheme=").append(this.uri.getScheme()).toString());
    }

    @Override // app.scan.save.ScannableImage
    public BinaryBitmap toLuminanceSource() throws IOException {
        return BarcodeImageUtils.toBinaryBitmap(MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), this.uri));
    }

    @Override // app.scan.save.ScannableImage
    public SourceType getSourceType() {
        return this.sourceType;
    }

    @Override // app.scan.save.ScannableImage
    public void writeTo(OutputStream outputStream) throws IOException {
        InputStream inputStream = this.context.getContentResolver().openInputStream(this.uri);
        try {
            ByteStreams.copy(inputStream, outputStream);
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        inputStream.close();
    }
}
