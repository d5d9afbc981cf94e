/*
 * Adapts an image file on disk to the scannable image contract, with the source type supplied by
 * the caller. ML Kit reads the file through a file Uri and gets a single input image with no extra
 * rotations. ZXing decodes a bitmap loaded through the content resolver. Saving copies the file's
 * bytes unchanged, so the stored copy keeps whatever format the file already has.
 */
package app.scan.save;

import app.barcode.display.BarcodeImageUtils;
import app.barcode.model.SourceType;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.common.io.ByteStreams;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class FileScannableImage implements ScannableImage {
    public final Context context;
    public final File file;
    public final SourceType sourceType;

    public FileScannableImage(File file, Context context, SourceType sourceType) {
        this.file = file;
        this.context = context;
        this.sourceType = sourceType;
    }

    @Override // app.scan.save.ScannableImage
    public List<InputImage> decodeBarcodes() throws IOException {
        // Unlike the bitmap path, which builds rotated variants, only the one image read from the
        // path is offered to ML Kit.
        return Collections.singletonList(InputImage.fromFilePath(this.context, Uri.fromFile(this.file)));
    }

    @Override // app.scan.save.ScannableImage
    public BinaryBitmap toLuminanceSource() throws IOException {
        return BarcodeImageUtils.toBinaryBitmap(MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), Uri.fromFile(this.file)));
    }

    @Override // app.scan.save.ScannableImage
    public SourceType getSourceType() {
        return this.sourceType;
    }

    @Override // app.scan.save.ScannableImage
    public void writeTo(OutputStream outputStream) throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(this.file)) {
            ByteStreams.copy(fileInputStream, outputStream);
        } catch (FileNotFoundException e2) {
            Timber.w(e2);
            throw e2;
        }
    }
}
