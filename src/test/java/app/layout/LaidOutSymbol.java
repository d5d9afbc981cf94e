package app.layout;

import app.barcode.BarcodeEncoder;
import app.layout.block.Anchor;
import app.layout.block.FilledBlock;
import app.layout.block.Symbol;

import java.util.ArrayList;
import java.util.List;

/**
 * A text laid out by the layout engine with an encoder, as the page renderer hands it on (each
 * character as its code), read back as the bars and the human-readable text it drew.
 */
public class LaidOutSymbol {

    private final LayoutEngine engine = new LayoutEngine();

    public LaidOutSymbol(BarcodeEncoder encoder, String text) throws LayoutException {
        engine.spec = encoder;
        engine.packet.text = text;
        engine.packet.codes = text.chars().toArray();
        engine.layout();
    }

    private List<Anchor> anchors() {
        List<Anchor> anchors = new ArrayList<>();
        for (FilledBlock block : engine.state.contentGroup.blocks) {
            anchors.add(block.anchor);
        }
        return anchors;
    }

    /** The modules, 1 for bar and 0 for space, one per width unit. */
    public String modules() {
        StringBuilder modules = new StringBuilder();
        for (Anchor anchor : anchors()) {
            for (int i = 0; i < anchor.baseScale; i++) {
                modules.append(anchor.anchorType == 0 ? '1' : '0');
            }
        }
        return modules.toString();
    }

    /** The widths of the bars and spaces in turn; a blank marks the narrow gap after a character. */
    public String widths() {
        StringBuilder widths = new StringBuilder();
        for (Anchor anchor : anchors()) {
            widths.append((int) anchor.baseScale).append(anchor.active ? " " : "");
        }
        return widths.toString();
    }

    /** The height of each bar: F full, A ascender, D descender, T tracker. */
    public String heights() {
        StringBuilder heights = new StringBuilder();
        for (Anchor anchor : anchors()) {
            heights.append("FFTAD".charAt(anchor.anchorMode));
        }
        return heights.toString();
    }

    /** The human-readable texts, in the order the encoder gave them. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Symbol symbol : engine.state.labels.items) {
            texts.add(symbol.text);
        }
        return texts;
    }
}
