package com.scanner.app.system.clipboard;

import android.content.ClipboardManager;

import androidx.annotation.NonNull;

/**
 * Holds the system clipboard, so the ClipboardManager can be provided and replaced as one object.
 */
public class ClipboardHolder {

    @NonNull
    public final ClipboardManager manager;

    public ClipboardHolder(@NonNull final ClipboardManager manager) {
        this.manager = manager;
    }
}
