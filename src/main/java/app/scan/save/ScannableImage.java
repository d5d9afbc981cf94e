package app.scan.save;

import app.barcode.model.SourceType;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * One image source that can be decoded, binarized and copied out as bytes.
 */
public interface ScannableImage {
    List<e.g.e.b.b.a_2> decodeBarcodes() throws IOException;

    e.g.f.c_2 toLuminanceSource() throws IOException;

    SourceType getSourceType();

    void writeTo(OutputStream outputStream) throws IOException;
}
