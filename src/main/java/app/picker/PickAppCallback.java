/*
 * Implemented by the fragment component, taking a pick-app dialog.
 */
package app.picker;

import ab.barcodereader.app.picker.PickAppDialog;

public interface PickAppCallback {

    void onPickAppDialog(PickAppDialog dialog);
}
