/*
 * Renders one page. encode loads a BaseStyle through the injected loader and attaches a new
 * LayoutEngine to it. From then on it reads settings from, and writes results to, that engine and
 * its TextPacket. When structured input is requested, the label is validated first. It is then
 * turned into an int code array: the structured path replaces bracketed AI groups with marker
 * codes, and the plain path appends a hint supplement. The engine's anchor picks the encoder,
 * which gets the engine's options clamped to fixed ranges; the engine then lays out and its
 * LabelView draws over a white background. Static flags in LayoutEngine, TextPacket, AppHelpers,
 * Code39Encoder and BarcodeSpec change several steps, and the comments describe the paths taken
 * when they are zero.
 */
package app.barcode.generate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.common.base.Function;

import app.barcode.BarcodeSpec;
import app.barcode.checksum.AbstractEanWriter;
import app.barcode.checksum.Ean13Ext15;
import app.barcode.checksum.Ean13Ext18;
import app.barcode.checksum.Ean13Variant;
import app.barcode.checksum.Ean13Writer;
import app.barcode.checksum.Ean15Writer;
import app.barcode.checksum.Ean18Writer;
import app.barcode.checksum.Ean8Ext10;
import app.barcode.checksum.Ean8Ext13;
import app.barcode.checksum.Ean8Variant;
import app.barcode.checksum.Isbn10Ext12;
import app.barcode.checksum.Isbn10Ext15;
import app.barcode.checksum.Isbn10Variant;
import app.barcode.checksum.Upc12Encoder;
import app.barcode.checksum.Upc9Encoder;
import app.barcode.checksum.UpcAExt14;
import app.barcode.checksum.UpcAExt17;
import app.barcode.checksum.UpcAVariant;
import app.barcode.checksum.UpcEncoder;
import app.barcode.code128.Code128AEncoder;
import app.barcode.code128.Code128BEncoder;
import app.barcode.code128.Code128CEncoder;
import app.barcode.code128.Code128DEncoder;
import app.barcode.code128.Code128Encoder;
import app.barcode.code39.Code39Encoder;
import app.barcode.compaction.CompactionEncoder;
import app.barcode.encoder.AsciiEncoder;
import app.barcode.encoder.DigitEncoder;
import app.barcode.encoder.DigitEncoder2;
import app.barcode.encoder.FiveRowEncoder;
import app.barcode.encoder.MatrixEncoder;
import app.barcode.encoder.ThreeRowEncoder;
import app.barcode.gtin.DigitOnlyEncoder;
import app.barcode.gtin.Ean13Encoder;
import app.barcode.gtin.GroupedBarcodeEncoderA;
import app.barcode.gtin.GroupedBarcodeEncoderB;
import app.barcode.gtin.GtinEncoder;
import app.barcode.postal.PostalEncoder;
import app.barcode.postal.PostalEncoderDoubleMod10;
import app.barcode.postal.PostalEncoderMod10;
import app.barcode.postal.PostalEncoderMod11;
import app.barcode.postal.PostalEncoderMod11Mod10;
import app.barcode.rm4scc.Rm4sccEncoder;
import app.barcode.symbol.ChecksumDigitsWriter;
import app.barcode.symbol.Code93Writer;
import app.barcode.symbol.CustomerBarcodeWriter;
import app.barcode.symbol.ShortChecksumWriter;
import app.encoding.BaseNameCodec;
import app.encoding.NameDecoder;
import app.encoding.NameEncoder;
import app.label.ArgbColor;
import app.label.BaseStyle;
import app.label.StyleData;
import app.layout.LayoutEngine;
import app.layout.LayoutException;
import app.layout.ai.AiTable;
import app.layout.text.PacketOptions;
import app.layout.text.TextPacket;
import app.layout.block.LabelView;
import app.helper.AppHelpers;
import barcode.encode.DataMatrixEncoder;
import barcode.pdf417.Flags;

import java.util.Objects;

// Renders a barcode symbol into a bitmap of the requested size.

public class PageRenderer implements BarcodeEncoder {
    
    /**
     * Maps the manifest path given to encode onto its document definition. encode passes the
     * result to Objects.requireNonNull, so the loader must return a BaseStyle for every path it is
     * asked for.
     */
    public final Function<String, BaseStyle> documentLoader;
    
    /**
     * The loader is stored as given. A null docSource is not rejected here; it fails with
     * NullPointerException at the first encode call, when apply is invoked on it.
     */
    public PageRenderer(Function<String, BaseStyle> docSource) {
        this.documentLoader = docSource;
    }
    
    /**
     * Returns a pageWidth by pageHeight ARGB_8888 bitmap, and Bitmap.createBitmap rejects a width
     * or height of zero or less with IllegalArgumentException. When the structured-input checks
     * fail, the render block is left early and the bitmap comes back without background or symbol.
     * Exceptions from the final drawing step are swallowed, but those from encoder setup and
     * layout are not.
     */
    @Override
    public Bitmap encode(String manifestPath, int pageWidth, int pageHeight) throws LayoutException {
        
        // identify and load the document definition
        BaseStyle document = documentLoader.apply(manifestPath);
        
        // A null document from the loader throws NullPointerException here, before any bitmap is
        // allocated.
        Objects.requireNonNull(document);
        // The page size is written onto the document before applyTo runs, so it is already in
        // place when the new engine is configured from the document.
        document.offsetX = pageWidth;
        document.offsetY = pageHeight;
        
        // rotated is forced to true on every call, whatever the loaded definition held.
        document.rotated = true;
        
        // The bounds start at the origin, so the background rectangles and the LabelView draw call
        // below all anchor at the bitmap's top-left corner.
        RectF canvasBounds = new RectF(0, 0, pageWidth, pageHeight);
        
        // Init Canvas
        Bitmap raster = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
        // All drawing goes into raster through this canvas, and raster is the object finally
        // returned.
        Canvas drawTarget = new Canvas(raster);
        
        // processing resources
        document.applyTo(document.engine = new LayoutEngine());
        // renderPaint is shared: it first takes the white background colour, and the same instance
        // is then handed to LabelView.draw.
        Paint renderPaint = new Paint();
        
        renderPaint.setAntiAlias(true);
        
        // The engine was assigned to document.engine before applyTo received it, so this reads
        // back the instance applyTo configured. A new engine is made on each call, so only static
        // fields carry state between pages.
        LayoutEngine workerOuter = document.engine;
        // counter snapshots the static doInnerLoop at entry. For structured input a nonzero value
        // ends rendering before the text is checked. In debug mode the value is written back as
        // counter + 1 at the end.
        int counter = LayoutEngine.doInnerLoop;
        TextPacket packet = workerOuter.packet;
        PacketOptions options = packet.options;
        
        // Initialize format start indicator
        options.wrapped = workerOuter.wrapped;
        // anchor selects the encoder in the switch further down. Anchor 26 always takes structured
        // input, so its startIndex is forced to 1 whatever the definition held.
        int anchor = workerOuter.anchor;
        if (anchor == 26) {
            workerOuter.startIndex = 1;
        }
        
        render:
        {
            // Only anchors 26, 102 and 103 accept structured input (startIndex 1). Any other
            // anchor with startIndex 1 leaves the render block at once, returning the unpainted
            // bitmap.
            if (workerOuter.startIndex == 1) {
                // structured input is only taken by these symbologies
                if (anchor != 26 && anchor != 102 && anchor != 103) {
                    break render;
                }
                options.structured = true;
                // The structured flag is set on the packet options before this exit, so it stays
                // set even when a nonzero counter stops the render.
                if (counter != 0) {
                    break render;
                }
                
                // the text must hold balanced "(AI)" groups or "~ai2".."~ai7" escapes
                String text = workerOuter.label;
                // valid becomes true only by leaving the check block at the end of a successful
                // scan. Every other exit from the scan loop falls through to valid = false.
                int flow = TextPacket.flowState;
                boolean valid;
                check:
                {
                    // Text shorter than three characters is rejected outright. For example, "(1)"
                    // passes this length test, but "()" does not.
                    if (text.length() >= 3) {
                        int scanFlow = TextPacket.flowState;
                        int pos = 0;
                        int open = 0;
                        int groups = 0;
                        // With scanFlow at zero this loop visits each character once. A second '('
                        // before its ')', or a ')' with no open bracket, leaves count at -1 and
                        // fails the check. Nested brackets are therefore refused: "((01))" fails
                        // on its second character.
                        scan:
                        while (true) {
                            int length = text.length();
                            int count = -1;
                            brackets:
                            {
                                if (pos < length) {
                                    step:
                                    {
                                        if (text.charAt(pos) == '(') {
                                            if (open != 0) {
                                                break brackets;
                                            }
                                            open ^= 1;
                                            if (scanFlow == 0) {
                                                break step;
                                            }
                                        }
                                        if (text.charAt(pos) == ')') {
                                            if (open == 0) {
                                                break brackets;
                                            }
                                            groups++;
                                            open ^= 1;
                                        }
                                    }
                                    pos++;
                                    if (scanFlow == 0) {
                                        continue;
                                    }
                                }
                                // This is reached at the end of the text. An unclosed '(' also
                                // leaves count at -1 and fails. For "(01)123(10)AB", groups ends
                                // at 2, so count becomes 2.
                                if (open == 0) {
                                    count = groups;
                                }
                            }
                            if (count < 0) {
                                break;
                            }
                            // When options.wrapped is set (it also gates parseTilde below), each
                            // "~ai" followed by a digit from 2 to 7 adds one to count, and any
                            // other character after "~ai" fails the whole check. The index <
                            // length - 3 test keeps charAt(index + 3) inside the string, so a
                            // trailing "~ai" is ignored.
                            if (options.wrapped) {
                                int index = 0;
                                do {
                                    if (index >= text.length()) {
                                        break;
                                    }
                                    if (text.charAt(index) == '~' && index < text.length() - 3 && text.charAt(index + 1) == 'a'
                                            && text.charAt(index + 2) == 'i') {
                                        int digit = index + 3;
                                        if (text.charAt(digit) < '2' || text.charAt(digit) > '7') {
                                            break scan;
                                        }
                                        count++;
                                        if (flow != 0) {
                                            break scan;
                                        }
                                    }
                                    index++;
                                } while (flow == 0);
                            }
                            // At least one group or escape is required, and the text must begin
                            // with one: either '(' or, with wrapped set, "~ai" plus a digit from 2
                            // to 7. For example, "12(01)" has count 1 but fails because it starts
                            // with '1'.
                            if (count <= 0 || text.charAt(0) != '(' && (!options.wrapped || text.length() < 4 || text.charAt(0) != '~'
                                    || text.charAt(1) != 'a' || text.charAt(2) != 'i' || text.charAt(3) < '2'
                                    || text.charAt(3) > '7')) {
                                break;
                            }
                            valid = true;
                            break check;
                        }
                    }
                    valid = false;
                }
                if (!valid) {
                    break render;
                }
            }
            
            // set message text and hint
            TextPacket target = workerOuter.packet;
            String label = workerOuter.label;
            String hint = workerOuter.hint;
            // Text and hint are copied into the packet before encoding. The structured branch
            // takes its length from label but reads characters from target.text, which is the same
            // string.
            target.text = label;
            target.hint = hint;
            
            encode:
            {
                // The structured path turns the label into integers, replaces each bracketed AI
                // with a marker code while keeping its digits, then rewrites the list in a second
                // pass. The buffer holds 8000 codes, and longer output throws
                // ArrayIndexOutOfBoundsException.
                if (target.options.structured) {
                    int flow = TextPacket.flowState;
                    int[] codes = new int[8000];
                    int length = label.length();
                    int count = 0;
                    int pos = 0;
                    while (pos < length) {
                        char ch = target.text.charAt(pos);
                        // A fresh escape record is made for each character, and parseTilde fills
                        // it only for a '~' with wrapped set. escape[0] > 0 selects the escape
                        // branch, escape[1] and escape[2] are handed to the sink, and parseTilde's
                        // return value is added to pos.
                        int[] escape = new int[11];
                        escape[0] = 0;
                        int consumed;
                        if (target.options.wrapped && ch == '~') {
                            consumed = target.parseTilde(escape, pos, length);
                        } else {
                            consumed = 0;
                        }
                        character:
                        {
                            if (escape[0] > 0) {
                                // A negative return from parseTilde is treated as zero, so pos
                                // never moves backwards. The pos++ at the loop end then steps one
                                // further.
                                if (consumed <= 0) {
                                    consumed = 0;
                                }
                                pos += consumed;
                                // An escape[0] of 1 records escape[1] with a zero second field,
                                // and 2 or more passes escape[2] along. The sink entry is keyed by
                                // count, the position in the code array, not the text position.
                                if (escape[0] < 2) {
                                    target.sink.add(escape[1], 0, count);
                                    if (flow != 0) {
                                        target.sink.add(escape[1], escape[2], count);
                                    }
                                } else {
                                    target.sink.add(escape[1], escape[2], count);
                                }
                                // Only these two escape codes put a value into codes. Other
                                // escapes leave nothing but their sink entry.
                                if (escape[1] == 2752768 || escape[1] == 2754560) {
                                    codes[count++] = escape[2];
                                }
                                // Escapes in the marker range 1704194 to 1704199 are stored like
                                // bracketed AIs. If nothing has been stored yet, the code gets the
                                // marker plus 16; any later one gets the bare marker.
                                if (escape[1] < 1704194 || escape[1] > 1704199) {
                                    break character;
                                }
                                if (count != 0) {
                                    codes[count++] = escape[1];
                                    if (flow == 0) {
                                        break character;
                                    }
                                }
                                codes[count++] = escape[1] + 16;
                                if (flow == 0) {
                                    break character;
                                }
                            }
                            // For a bracketed AI, the characters up to ')' are counted, and the
                            // count picks the marker. Three to seven characters map to 1704195 to
                            // 1704199; any other count, including 2, maps to 1704194. An unclosed
                            // '(' counts to the end of the text.
                            if (ch == '(') {
                                // count the AI digits up to the closing bracket
                                int end = pos + 1;
                                int digits = 0;
                                while (end < length && target.text.charAt(end) != ')') {
                                    digits++;
                                    end++;
                                    if (flow != 0) {
                                        break;
                                    }
                                }
                                int marker;
                                switch (digits) {
                                    case 3:
                                        marker = 1704195;
                                        break;
                                    case 4:
                                        marker = 1704196;
                                        break;
                                    case 5:
                                        marker = 1704197;
                                        break;
                                    case 6:
                                        marker = 1704198;
                                        break;
                                    case 7:
                                        marker = 1704199;
                                        break;
                                    default:
                                        marker = 1704194;
                                        break;
                                }
                                if (flow != 0 && digits >= 2 && digits <= 7) {
                                    marker = 1704199;
                                }
                                // The sink entry for a bracketed AI is keyed by the text position
                                // pos, unlike the escape entries above, which use count.
                                target.sink.add(marker, 0, pos);
                                // Only the first code of the array carries the +16 offset, which
                                // the second pass reads to learn how many digits lead. For
                                // example, "(01)12" starts with 1704194 + 16 = 1704210, followed
                                // by '0' and '1'.
                                if (count != 0) {
                                    codes[count++] = marker;
                                    if (flow != 0) {
                                        codes[count++] = marker + 16;
                                    }
                                } else {
                                    codes[count++] = marker + 16;
                                }
                                for (int index = 0; index < digits; index++) {
                                    codes[count++] = target.text.charAt(pos + index + 1);
                                    if (flow != 0) {
                                        break;
                                    }
                                }
                                // pos now points at ')', and the shared pos++ below steps past it,
                                // so neither bracket reaches codes. Tracing "(01)1234" gives codes
                                // 1704210, '0', '1', '1', '2', '3', '4'.
                                pos += digits + 1;
                                if (flow != 0) {
                                    codes[count++] = ch;
                                }
                            } else {
                                codes[count++] = ch;
                            }
                        }
                        pos++;
                        if (flow != 0) {
                            break;
                        }
                    }
                    // The buffer is trimmed to the exact count, because the second pass uses
                    // target.codes.length as its end.
                    System.arraycopy(codes, 0, target.codes = new int[count], 0, count);
                    
                    // AI markers tell how many digits follow them
                    int flowAi = TextPacket.flowState;
                    int[] expanded = new int[8000];
                    int leadDigits;
                    // The second pass reads the leading marker. Codes 1704210 to 1704215, which
                    // are the markers 1704194 to 1704199 plus 16, give 2 to 7 leading AI digits.
                    switch (target.codes[0]) {
                        case 1704210:
                            leadDigits = 2;
                            break;
                        case 1704211:
                            leadDigits = 3;
                            break;
                        case 1704212:
                            leadDigits = 4;
                            break;
                        case 1704213:
                            leadDigits = 5;
                            break;
                        case 1704214:
                            leadDigits = 6;
                            break;
                        case 1704215:
                            leadDigits = 7;
                            break;
                        default:
                            leadDigits = 0;
                            break;
                    }
                    if (flowAi != 0 && leadDigits > 0) {
                        leadDigits = 7;
                    }
                    if (leadDigits == 0) {
                        target.codes = null;
                    }
                    // The leading marker and its AI digits are copied unchanged, and aiNumber
                    // accumulates their decimal value. digit - 48 is the character's value as a
                    // digit, so "01" gives aiNumber 1.
                    expanded[0] = target.codes[0];
                    int done = 0;
                    int aiNumber = 0;
                    int read = 1;
                    int write = 1;
                    while (done < leadDigits) {
                        int digit = target.codes[read];
                        expanded[write] = digit;
                        aiNumber = aiNumber * 10 + (digit - 48);
                        done++;
                        write++;
                        read++;
                        if (flowAi != 0) {
                            break;
                        }
                    }
                    // Each remaining code is copied. When it is an unoffset marker, the AI before
                    // it (aiNumber) is looked up, and the marker's own digits are copied and
                    // become the new aiNumber. Data characters between AIs are copied as they
                    // stand and never change aiNumber.
                    markers:
                    do {
                        int[] source = target.codes;
                        if (read >= source.length) {
                            break;
                        }
                        int cursor = read + 1;
                        int code = source[read];
                        int out = write + 1;
                        expanded[write] = code;
                        int aiDigits;
                        switch (code) {
                            case 1704194:
                                aiDigits = 2;
                                break;
                            case 1704195:
                                aiDigits = 3;
                                break;
                            case 1704196:
                                aiDigits = 4;
                                break;
                            case 1704197:
                                aiDigits = 5;
                                break;
                            case 1704198:
                                aiDigits = 6;
                                break;
                            case 1704199:
                                aiDigits = 7;
                                break;
                            default:
                                aiDigits = 0;
                                break;
                        }
                        if (flowAi != 0 && aiDigits > 0) {
                            aiDigits = 7;
                        }
                        if (aiDigits > 0) {
                            // a separator follows the marker when the previous AI is listed in the table
                            boolean singleProbe = AiTable.flag;
                            boolean listed = false;
                            for (int index = 0; index < AiTable.codes.length; index++) {
                                if (AiTable.codes[index] == aiNumber) {
                                    listed = true;
                                    break;
                                }
                                if (singleProbe) {
                                    break;
                                }
                            }
                            if (listed) {
                                expanded[out] = 1704224;
                                out++;
                            }
                            int copied = 0;
                            aiNumber = 0;
                            // The digits are taken without checking that they are digits. A marker
                            // near the end of the list whose digit count runs past it throws
                            // ArrayIndexOutOfBoundsException.
                            while (copied < aiDigits) {
                                read = cursor + 1;
                                int digit = target.codes[cursor];
                                write = out + 1;
                                expanded[out] = digit;
                                aiNumber = aiNumber * 10 + (digit - 48);
                                copied++;
                                if (flowAi != 0) {
                                    continue markers;
                                }
                                out = write;
                                cursor = read;
                            }
                        }
                        read = cursor;
                        write = out;
                    } while (flowAi == 0);
                    // write is the expanded length: one slot per copied code plus one per inserted
                    // 1704224.
                    System.arraycopy(expanded, 0, target.codes = new int[write], 0, write);
                    // With flowState at zero, structured text skips the plain encoding below, so
                    // the hint supplement is never appended to it.
                    if (TextPacket.flowState == 0) {
                        break encode;
                    }
                }
                
                // On the plain path each character becomes its char code. Escapes contribute
                // through their sink entry and, for the same two codes as above, their escape[2]
                // value.
                int flow = TextPacket.flowState;
                int[] codes = new int[8000];
                int length = target.text.length();
                int pos = 0;
                int count = 0;
                while (pos < length) {
                    char ch = target.text.charAt(pos);
                    int[] escape = new int[11];
                    escape[0] = 0;
                    int consumed;
                    if (target.options.wrapped && ch == '~') {
                        consumed = target.parseTilde(escape, pos, length);
                    } else {
                        consumed = 0;
                    }
                    if (escape[0] > 0) {
                        if (consumed <= 0) {
                            consumed = 0;
                        }
                        pos += consumed;
                        if (escape[0] < 2) {
                            target.sink.add(escape[1], 0, count);
                            if (flow != 0) {
                                target.sink.add(escape[1], escape[2], count);
                            }
                        } else {
                            target.sink.add(escape[1], escape[2], count);
                        }
                        if (escape[1] == 2752768 || escape[1] == 2754560) {
                            codes[count++] = escape[2];
                            if (flow != 0) {
                                codes[count++] = ch;
                            }
                        }
                    } else {
                        codes[count++] = ch;
                    }
                    pos++;
                    if (flow != 0) {
                        break;
                    }
                }
                // A non-empty hint is appended after the text: one marker chosen by its length,
                // then each hint character. Length 2 gives 2752513, length 5 gives 2752514, and
                // any other length gives 2752527. For example, "12345" appends 2752514 and then
                // '1' to '5'. A null or empty hint adds nothing.
                String supplementText = target.hint;
                if (supplementText != null && supplementText.length() > 0) {
                    target.options.hintLength = target.hint.length();
                    // the marker depends on the hint length
                    supplement:
                    {
                        if (target.hint.length() == 2) {
                            codes[count++] = 2752513;
                            if (flow == 0) {
                                break supplement;
                            }
                        }
                        if (target.hint.length() == 5) {
                            codes[count++] = 2752514;
                            if (flow != 0) {
                                codes[count++] = 2752527;
                            }
                        } else {
                            codes[count++] = 2752527;
                        }
                    }
                    for (int index = 0; index < target.hint.length(); index++) {
                        codes[count++] = target.hint.charAt(index);
                        if (flow != 0) {
                            break;
                        }
                    }
                }
                // After this trim target.codes holds exactly count entries, text codes first and
                // any supplement last.
                System.arraycopy(codes, 0, target.codes = new int[count], 0, count);
            }
            
            // A new encoder is built for the anchor on every call. Anchors without a case, such as
            // 6, 17 or 27 to 30, leave spec null, and the next assignment to spec then throws
            // NullPointerException out of encode.
            switch (workerOuter.anchor) {
                case 0:
                    workerOuter.spec = new Code39Encoder();
                    break;
                case 1:
                    workerOuter.spec = new Rm4sccEncoder();
                    break;
                case 2:
                    workerOuter.spec = new PostalEncoder();
                    break;
                case 3:
                    workerOuter.spec = new NameEncoder();
                    break;
                case 4:
                    workerOuter.spec = new NameDecoder();
                    break;
                case 5:
                    workerOuter.spec = new BaseNameCodec();
                    break;
                case 7:
                    workerOuter.spec = new Ean8Variant();
                    break;
                case 8:
                    workerOuter.spec = new Ean8Ext10();
                    break;
                case 9:
                    workerOuter.spec = new Ean8Ext13();
                    break;
                case 10:
                    workerOuter.spec = new Ean13Writer();
                    break;
                case 11:
                    workerOuter.spec = new Ean15Writer();
                    break;
                case 12:
                    workerOuter.spec = new Ean18Writer();
                    break;
                case 13:
                    workerOuter.spec = new Ean13Variant();
                    break;
                case 14:
                    workerOuter.spec = new Ean13Ext18();
                    break;
                case 15:
                    workerOuter.spec = new Isbn10Variant();
                    break;
                case 16:
                    workerOuter.spec = new Isbn10Ext12();
                    break;
                case 18:
                    workerOuter.spec = new PostalEncoderMod10();
                    break;
                case 19:
                    workerOuter.spec = new PostalEncoderDoubleMod10();
                    break;
                case 20:
                    workerOuter.spec = new PostalEncoderMod11();
                    break;
                case 21:
                    workerOuter.spec = new PostalEncoderMod11Mod10();
                    break;
                case 22:
                    workerOuter.spec = new Code128Encoder();
                    break;
                case 23:
                    workerOuter.spec = new Code128AEncoder();
                    break;
                case 24:
                    workerOuter.spec = new Code128BEncoder();
                    break;
                case 25:
                    workerOuter.spec = new Code128CEncoder();
                    break;
                case 26:
                    workerOuter.spec = new Code128DEncoder();
                    break;
                case 31:
                    workerOuter.spec = new GtinEncoder();
                    break;
                case 32:
                    workerOuter.spec = new Ean13Encoder();
                    break;
                case 33:
                    workerOuter.spec = new GroupedBarcodeEncoderA();
                    break;
                case 34:
                    workerOuter.spec = new GroupedBarcodeEncoderB();
                    break;
                case 35:
                    workerOuter.spec = new DigitOnlyEncoder();
                    break;
                case 36:
                    workerOuter.spec = new CustomerBarcodeWriter();
                    break;
                case 37:
                    workerOuter.spec = new ChecksumDigitsWriter();
                    break;
                case 38:
                    workerOuter.spec = new ShortChecksumWriter();
                    break;
                case 39:
                    workerOuter.spec = new Code93Writer();
                    break;
                case 40:
                    workerOuter.spec = new UpcAVariant();
                    break;
                case 41:
                    workerOuter.spec = new UpcAExt14();
                    break;
                case 42:
                    workerOuter.spec = new UpcAExt17();
                    break;
                case 43:
                    workerOuter.spec = new UpcEncoder();
                    break;
                case 44:
                    workerOuter.spec = new Upc9Encoder();
                    break;
                case 45:
                    workerOuter.spec = new Upc12Encoder();
                    break;
                case 46:
                    workerOuter.spec = new Ean13Ext15();
                    break;
                case 47:
                    workerOuter.spec = new Isbn10Ext15();
                    break;
                case 48:
                    workerOuter.spec = new DigitEncoder();
                    break;
                case 49:
                    workerOuter.spec = new ThreeRowEncoder();
                    break;
                case 50:
                    workerOuter.spec = new FiveRowEncoder();
                    break;
                case 51:
                    workerOuter.spec = new DigitEncoder2();
                    break;
                case 52:
                    workerOuter.spec = new AsciiEncoder();
                    break;
                case 53:
                    workerOuter.spec = new MatrixEncoder();
                    break;
                case 101:
                    workerOuter.spec = new Flags();
                    break;
                case 102:
                    workerOuter.spec = new DataMatrixEncoder();
                    break;
                case 103:
                    workerOuter.spec = new CompactionEncoder();
                    break;
                default:
                    workerOuter.spec = null;
                    break;
            }   // end switch
            
            // doInnerLoop is read again rather than reusing counter. When it is nonzero, the
            // AbstractEanWriter baseline step below applies to every encoder, and both background
            // rectangles are drawn.
            int innerLoop = LayoutEngine.doInnerLoop;
            
            // Apply global options from the context
            workerOuter.spec.enabled = workerOuter.enabled;
            
            // Module size accepts 2.0 to 3.0 inclusive; anything else, or a nonzero
            // AppHelpers.counter, falls back to 2.0. For example, maxScale 2.5 is kept, while 3.5
            // becomes 2.0.
            if (workerOuter.maxScale >= 2.0f && workerOuter.maxScale <= 3.0f) {
                workerOuter.spec.moduleSize = workerOuter.maxScale;
                if (AppHelpers.counter != 0)
                    workerOuter.spec.moduleSize = 2.0f;
                
            } else {
                workerOuter.spec.moduleSize = 2.0f;
            }
            
            // draw_extra becomes the text baseline in pixels. It is 5 by default, or the sentinel
            // converted by toPixels when the sentinel is above -1000.
            int draw_extra = 5;
            
            // measurer only supplies the secondary font's metrics for the baseline steps and is
            // never drawn with.
            Paint measurer = new Paint();
            measurer.setAntiAlias(true);
            workerOuter.secondaryFont.applyToPaint(measurer);
            
            if (workerOuter.sentinel > -1000) {
                draw_extra = workerOuter.toPixels(workerOuter.sentinel, true);
            }
            
            if (!AbstractEanWriter.class.isInstance(workerOuter.spec)) {
                // Adding 0.5 before the int cast rounds descent plus leading to the nearest pixel.
                // For example, draw_extra 5 with descent 3 and leading 0 gives baseline 2.
                draw_extra -= (int) (measurer.getFontMetricsInt().descent + measurer.getFontMetricsInt().leading + 0.5);
                workerOuter.spec.baseline = draw_extra;
            }
            
            // set text position of the text relative to the line
            
            if (AbstractEanWriter.class.isInstance(workerOuter.spec) || innerLoop != 0) {
                
                // AbstractEanWriter subclasses also lower the baseline by the unpadded share of
                // the content height. With padding 0.25 and a content height of 40 pixels, 0.75 *
                // 40 + 0.9 truncates to 30, so draw_extra 5 and descent 3 give baseline -28. The
                // +0.9 rounds fractions of 0.1 or more up.
                draw_extra -= (int) ((1.0 - workerOuter.spec.padding) * workerOuter.toPixels(workerOuter.contentHeight, true) + 0.9);
                draw_extra -= (int) (measurer.getFontMetricsInt().descent + measurer.getFontMetricsInt().leading + 0.5);
                workerOuter.spec.baseline = draw_extra;
            }
            
            // These per-type switches test spec.type, not anchor, and cast spec to a concrete
            // class. A cast to a class that spec does not extend would throw ClassCastException.
            switch (workerOuter.spec.type) {
                case 43:
                case 44:
                case 45:
                    ((UpcEncoder) workerOuter.spec).variant = workerOuter.offset;
                    break;
            }
            
            // The threshold is set only for encoders with thresholdEnabled. It must lie strictly
            // between 0 and 1; otherwise, or with a nonzero AppHelpers.counter, it becomes 0.8.
            if (workerOuter.spec.thresholdEnabled) {
                if (workerOuter.threshold > 0.0f && workerOuter.threshold < 1.0f) {
                    workerOuter.spec.threshold = workerOuter.threshold;
                    if (AppHelpers.counter != 0)
                        workerOuter.spec.threshold = 0.8f;
                } else {
                    workerOuter.spec.threshold = 0.8f;
                }
            }
            // showBorder is copied into hasExtraSymbol for types 13, 14 and 46 through
            // Ean13Variant, and for 15, 16 and 47 through Isbn10Variant in the next switch. Other
            // types ignore it.
            switch (workerOuter.spec.type) {
                case 13:
                case 46:
                case 14:
                    ((Ean13Variant) workerOuter.spec).hasExtraSymbol = workerOuter.showBorder;
                    break;
            }
            
            switch (workerOuter.spec.type) {
                case 15:
                    ((Isbn10Variant) workerOuter.spec).hasExtraSymbol = workerOuter.showBorder;
                    break;
                case 16:
                    ((Isbn10Variant) workerOuter.spec).hasExtraSymbol = workerOuter.showBorder;
                    break;
                case 47:
                    ((Isbn10Variant) workerOuter.spec).hasExtraSymbol = workerOuter.showBorder;
                    break;
            }
            
            switch (workerOuter.spec.type) {
                case 3:
                case 4:
                    // Scale must lie strictly between 1.0 and 5.3. Exactly 1.0, values out of
                    // range, or a nonzero AppHelpers.counter all give 1.0.
                    if (workerOuter.scale > 1.0f && workerOuter.scale < 5.3f) {
                        workerOuter.spec.scale = workerOuter.scale;
                        if (AppHelpers.counter != 0)
                            workerOuter.spec.scale = 1.0f;
                        
                    } else {
                        workerOuter.spec.scale = 1.0f;
                    }
                    workerOuter.spec.visible = workerOuter.visible;
                    break;
            }
            
            switch (workerOuter.spec.type) {
                case 0:
                    // fillChar and emptyChar each accept only 'A' to 'D'. Any other value, or a
                    // nonzero Code39Encoder.strict, gives 'A'.
                    char theChar = workerOuter.fillChar;
                    if (theChar >= 'A' && theChar <= 'D') {
                        ((Code39Encoder) workerOuter.spec).fillChar = theChar;    // final set char value
                        if (Code39Encoder.strict != 0)
                            ((Code39Encoder) workerOuter.spec).fillChar = 'A';
                        
                    } else {
                        ((Code39Encoder) workerOuter.spec).fillChar = 'A';
                    }
                    
                    char emptyChar = workerOuter.emptyChar;
                    if (emptyChar >= 'A' && emptyChar <= 'D') {
                        ((Code39Encoder) workerOuter.spec).emptyChar = emptyChar;    // final set char value
                        if (Code39Encoder.strict != 0)
                            ((Code39Encoder) workerOuter.spec).emptyChar = 'A';
                        
                    } else {
                        ((Code39Encoder) workerOuter.spec).emptyChar = 'A';
                    }
                    break;
            }
            
            switch (workerOuter.spec.type) {
                case 51:
                    ((DigitEncoder2) workerOuter.spec).useOffset = false;
                    break;
            }
            
            switch (workerOuter.spec.type) {
                case 53:
                    // Any mode outside the accepted values leaves the MatrixEncoder's segments
                    // per row unchanged.
                    int iv = workerOuter.mode;
                    if (iv >= 2 && iv <= 20 && iv % 2 == 0) {    // accept two-step values between 2 and 20
                        ((MatrixEncoder) workerOuter.spec).segmentsPerRow = iv;
                    }
                    break;
            }
            
            switch (workerOuter.spec.type) {
                case 38:
                case 37:
                    // The ratio for types 37 and 38 must lie strictly between 0 and 1; otherwise,
                    // or with a nonzero AppHelpers.counter, 0.4 is used.
                    if (workerOuter.ratio > 0.0f && workerOuter.ratio < 1.0f) {
                        workerOuter.spec.ratio = workerOuter.ratio;
                        if (AppHelpers.counter != 0)
                            workerOuter.spec.ratio = 0.4f;
                        
                    } else {
                        workerOuter.spec.ratio = 0.4f;
                    }
                    break;
            }
            
            switch (workerOuter.spec.type) {
                case 101:
                    ((Flags) workerOuter.spec).minRows = workerOuter.minRows;
                    ((Flags) workerOuter.spec).maxRows = workerOuter.maxRows;
                    ((Flags) workerOuter.spec).minCols = workerOuter.minCols;
                    ((Flags) workerOuter.spec).maxCols = workerOuter.maxCols;
                    break;
                
                // Type 102 reuses minRows as its encoding mode. startIndex 1 adds sink entry
                // 2753537 and, with innerLoop at zero, stops there; startIndex 2 adds 2753538.
                // These entries follow any sink entries made while encoding the text.
                case 102:
                    ((DataMatrixEncoder) workerOuter.spec).encodingMode = workerOuter.minRows;
                    ((DataMatrixEncoder) workerOuter.spec).symbolIndex = 0;
                    // set options for the current packet
                    if (workerOuter.startIndex == 1) {
                        workerOuter.packet.sink.add(2753537, 0, 0);
                        if (innerLoop == 0) {
                            break;
                        }
                    }
                    if (workerOuter.startIndex == 2) {
                        workerOuter.packet.sink.add(2753538, 0, 0);
                    }
                    break;
                
                case 103:
                    ((CompactionEncoder) workerOuter.spec).minRows = workerOuter.minRows;
                    ((CompactionEncoder) workerOuter.spec).spacing = workerOuter.spacingC;
                    ((CompactionEncoder) workerOuter.spec).maxRows = workerOuter.maxRows;
                    
                    // Priority 3 adds no sink entry. Any other value is passed as the entry's
                    // second field, ahead of the startIndex entries.
                    if (workerOuter.priority != 3) {
                        workerOuter.packet.sink.add(2753024, workerOuter.priority, 0);
                    }
                    
                    // set options for the current packet
                    if (workerOuter.startIndex == 1) {
                        workerOuter.packet.sink.add(2753537, 0, 0);
                        if (innerLoop == 0) {
                            break;
                        }
                    }
                    if (workerOuter.startIndex == 2) {
                        workerOuter.packet.sink.add(2753538, 0, 0);
                    }
                    break;
                
                default:
                    break;
            }
            
            // invoke generate action on spec
            workerOuter.layout();
            
            // Only the drawing steps are guarded. Any Exception from sizing, painting the
            // background or LabelView.draw is swallowed, and the partly drawn bitmap is still
            // returned.
            try {
                
                int ancFrom, ancest, extensionWidth, extensionHeight;
                ancFrom = workerOuter.state.getWidth();
                // The background covers the laid-out symbol plus its insets, not the whole page.
                // For example, width 200 with left and right insets of 10 gives 220.
                extensionWidth = ancFrom + workerOuter.state.insetLeft + workerOuter.state.insetRight;
                ancest = workerOuter.state.getHeight();
                extensionHeight = ancest + workerOuter.state.insetTop + workerOuter.state.insetBottom;
                
                // Prepare background solid color
                ArgbColor incolor = ArgbColor.WHITE;
                incolor.applyToPaint(renderPaint);
                
                // Rotations 0 and 2 keep the symbol's width horizontal. Any other rotation paints
                // the swapped rectangle, and a nonzero doInnerLoop paints both.
                boolean upright = workerOuter.rotation == 2 || workerOuter.rotation == 0;
                if (upright) {
                    drawTarget.drawRect(new RectF((int) canvasBounds.left, (int) canvasBounds.top, (int) canvasBounds.left + extensionWidth, (int) canvasBounds.top + extensionHeight), renderPaint);
                }
                
                // the other rotations swap width and height
                if (!upright || LayoutEngine.doInnerLoop != 0) {
                    drawTarget.drawRect(new RectF(
                            (int) canvasBounds.left, (int) canvasBounds.top,    // dest.left | dest.top
                            (int) canvasBounds.left + extensionHeight, (int) canvasBounds.top + extensionWidth     // dest.right | dest.bottom
                    ), renderPaint);
                }
                
                LabelView state = workerOuter.state;
                state.showLabel = workerOuter.wrapText;
                state.label = workerOuter.defaultLabel;
                state.labelFont = workerOuter.tertiaryFont;
                state.labelColor = workerOuter.baseAlign;
                
                // sampleRate is the indent clamped to at least 1, so an indent of 0, 1 or any
                // negative value gives 1.
                state.sampleRate = workerOuter.indent;
                if (workerOuter.indent < 2) {
                    state.sampleRate = 1;
                }
                
                // Apply color to the paint and draw to the canvasBounds
                state.draw(drawTarget, renderPaint, workerOuter.rotation, canvasBounds);
                
            } catch (Exception ignored) {
            }   // ignore any exception from silent fail
            
            // In debug mode the static doInnerLoop is set one above its value at entry, so the
            // next call starts with a nonzero counter.
            if (BarcodeSpec.debug != 0) {
                LayoutEngine.doInnerLoop = counter + 1;
            }
        }
        
        // capture output from inner work
        LayoutEngine computeEngine = document.engine;
        
        // document.extras gets a new StyleData on every call, including calls that left the render
        // block early.
        document.extras = new StyleData();
        String outrun = computeEngine.label;
        computeEngine.state.getHeight();
        int result = computeEngine.state.insetTop;
        
        if (computeEngine.unitType == 0) {
            computeEngine.state.getHeight();
            result = computeEngine.state.insetTop;
        }
        StyleData heightTarget = document.extras;
        computeEngine.state.getWidth();
        int tester = computeEngine.state.insetLeft;
        
        if (computeEngine.unitType == 0) {
            computeEngine.state.getWidth();
            tester = computeEngine.state.insetLeft;
        }
        Objects.requireNonNull(heightTarget);
        
        StyleData widthTarget = document.extras;
        computeEngine.state.getHeight();
        result = computeEngine.state.insetTop;
        Objects.requireNonNull(widthTarget);
        
        StyleData extras = document.extras;
        computeEngine.state.getWidth();
        tester = computeEngine.state.insetLeft;
        Objects.requireNonNull(extras);
        
        // The bitmap created at entry is returned on every path that gets here, whether or not
        // anything was drawn on it.
        return raster;
    }
    
}
