package app.insets;

import b.j.j.a0;

public interface InsetsCallback {
    /**
     * Receives the same insets object the scrim layout got, after its rectangle is updated.
     */
    void onApplyInsets(a0 windowInsets);
}
