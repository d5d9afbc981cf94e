/*
 * Replaces the screen's fragment with the one that fragmentFor picks for the given Barcode's
 * format.
 */
package app.barcode.upsert.listener.action;

import app.barcode.model.Barcode;

import b.q.b.l_2;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class PreferenceFragmentAction extends FragmentReplaceAction {

    public final Barcode source;

    @Override
    public l_2 createFragment() {
        return fragmentFor(source.format);
    }
}
