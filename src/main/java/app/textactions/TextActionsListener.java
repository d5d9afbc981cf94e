/*
 * Callback that receives a TextActionsDialog to act on.
 */
package app.textactions;

import ab.barcodereader.text.TextActionsDialog;

import androidx.annotation.NonNull;

public interface TextActionsListener {
    void onTextActions(@NonNull TextActionsDialog dialog);
}
