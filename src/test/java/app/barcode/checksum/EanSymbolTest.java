package app.barcode.checksum;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.barcode.BarcodeEncoder;
import app.helper.AppHelpers;
import app.label.BaseStyle;
import app.label.SizedStyle;
import app.label.StyleVariantFortyThree;
import app.label.StyleVariantSeven;
import app.label.StyleVariantTen;
import app.layout.LayoutEngine;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The EAN and UPC symbols the create screens draw: the check digit the project's encoders add,
 * and the symbol laid out by the layout engine and drawn as the page renderer draws it, read back
 * by a scanner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EanSymbolTest {

    private static int[] codes(String text) {
        int[] codes = new int[text.length()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = text.charAt(i);
        }
        return codes;
    }

    @Test
    public void checkDigits() {
        assertEquals("4006381333931", AppHelpers.intsToString(new Ean13Writer().appendChecksum(codes("400638133393"))));
        assertEquals("96385074", AppHelpers.intsToString(new Ean8Variant().appendCheckDigit(codes("9638507"))));
        assertEquals("036000291452", AppHelpers.intsToString(new UpcAVariant().appendCheckDigit(codes("03600029145"))));
        assertEquals("5901234123457", AppHelpers.intsToString(new Ean13Writer().appendChecksum(codes("590123412345"))));
    }

    @Test
    public void ean13IsReadBack() throws Exception {
        assertEquals("EAN_13 4006381333931", draw(new StyleVariantTen(), new Ean13Writer(), "400638133393"));
    }

    @Test
    public void ean13WithSupplementIsReadBack() throws Exception {
        StyleVariantTen style = new StyleVariantTen();
        style.unit = "52495";
        assertEquals("EAN_13 4006381333931 52495", draw(style, new Ean18Writer(), "400638133393"));
    }

    @Test
    public void ean8IsReadBack() throws Exception {
        assertEquals("EAN_8 96385074", draw(new StyleVariantSeven(), new Ean8Variant(), "9638507"));
    }

    @Test
    public void upcEIsReadBack() throws Exception {
        assertEquals("UPC_E 01234565", draw(new StyleVariantFortyThree(), new UpcEncoder(), "123456"));
    }

    /**
     * Lays the text out with the style and encoder, as the page renderer does, draws it on a white
     * 500 x 200 bitmap and reads it with ZXing: format, text and supplement.
     */
    private static String draw(SizedStyle style, BarcodeEncoder encoder, String text) throws Exception {
        int width = 500;
        int height = 200;
        BaseStyle document = style;
        document.text = text;
        document.offsetX = width;
        document.offsetY = height;
        document.rotated = true;
        LayoutEngine engine = new LayoutEngine();
        document.applyTo(engine);
        engine.packet.text = engine.label;
        engine.packet.hint = engine.hint;
        String supplement = engine.hint;
        int[] codes = new int[text.length() + (supplement.isEmpty() ? 0 : supplement.length() + 1)];
        System.arraycopy(codes(text), 0, codes, 0, text.length());
        if (!supplement.isEmpty()) {
            codes[text.length()] = supplement.length() == 2 ? 2752513 : 2752514;
            System.arraycopy(codes(supplement), 0, codes, text.length() + 1, supplement.length());
            engine.packet.options.hintLength = supplement.length();
        }
        engine.packet.codes = codes;
        engine.spec = encoder;
        encoder.enabled = engine.enabled;
        engine.layout();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);
        engine.state.draw(canvas, paint, engine.rotation, new RectF(0, 0, width, height));

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, true);
        Result result = new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        Object extension = result.getResultMetadata() == null ? null
                : result.getResultMetadata().get(ResultMetadataType.UPC_EAN_EXTENSION);
        return result.getBarcodeFormat() + " " + result.getText() + (extension == null ? "" : " " + extension);
    }
}
