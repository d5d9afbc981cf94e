/*
 * SafMediaView callback that only keeps the MainFragment it was created for. This class overrides
 * no callback method.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;
import app.media.picker.saf.SafMediaView;

public final class FragmentRefHolder implements SafMediaView.SafMediaCallback {
    public final MainFragment fragment;

    public FragmentRefHolder(final MainFragment fragment) {
        this.fragment = fragment;
    }
}
