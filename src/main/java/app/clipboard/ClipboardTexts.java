/*
 * Reads the primary clip from the wrapped holder's clipboard manager and returns, in item order,
 * the text of each clip item whose text is non-null and passes AppHelpers.isNotBlank.
 */
package app.clipboard;

import android.content.ClipData;

import androidx.annotation.NonNull;

import app.helper.AppHelpers;
import com.scanner.app.system.clipboard.ClipboardHolder;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for handling clipboard text contents.
 */
public class ClipboardTexts {

    /**
     * Clipboard implementation.
     */
    @NonNull
    public final ClipboardHolder clipboard;

    /**
     * Constructor.
     *
     * @param clipboard Clipboard implementation.
     */
    public ClipboardTexts(@NonNull final ClipboardHolder clipboard) {
        this.clipboard = clipboard;
    }

    @NonNull
    public List<CharSequence> getCopiedTexts() {
        final List<CharSequence> clipboardTexts = new ArrayList<>();
        final ClipData clipData = clipboard.manager.getPrimaryClip();

        // With no primary clip the loop is skipped and an empty immutable list is returned.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                final ClipData.Item item = clipData.getItemAt(i);

                if (item.getText() != null &&
                        AppHelpers.isNotBlank(String.valueOf(item.getText()))) {
                    clipboardTexts.add(item.getText());
                }
            }
        }

        // Null texts are filtered out above, which ImmutableList.copyOf needs because it rejects
        // null elements; callers cannot change the returned list.
        return ImmutableList.copyOf(clipboardTexts);
    }
}
