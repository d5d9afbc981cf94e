/*
 * Holds the ClipboardManager the caller passes in and sets one plain-text clip through it on each
 * copy call.
 */
package app.doodle.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * Puts plain text on the clipboard.
 */
public class ClipboardHelper {

    private final ClipboardManager clipboardManager;

    public ClipboardHelper(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }

    public void copy(String label, String text) {
        // Each call replaces the current primary clip; the label is the clip's description, not
        // part of the text.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
