/*
 * Receives the window insets after a scrim layout has applied them.
 */
package app.insets;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsCallback {
    void onApplyInsets(WindowInsetsCompat windowInsets);
}
