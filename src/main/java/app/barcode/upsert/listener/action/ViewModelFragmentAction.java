/*
 * Replaces the screen's fragment with the one that fragmentFor picks for the given BarcodeFormat.
 */
package app.barcode.upsert.listener.action;

import app.barcode.format2.BarcodeFormat;

import b.q.b.l_2;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class ViewModelFragmentAction extends FragmentReplaceAction {

    public final BarcodeFormat source;

    @Override
    public l_2 createFragment() {
        return fragmentFor(source);
    }
}
