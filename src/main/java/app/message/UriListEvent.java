/*
 * View event carrying a list of Uris under a type the caller chooses.
 */
package app.message;

import app.mvi.viewmodel.ViewEvent;

import android.net.Uri;

import java.util.List;

public class UriListEvent extends ViewEvent {

    public final List<Uri> uris;

    public UriListEvent(int type, List<Uri> uris) {
        super(type);
        this.uris = uris;
    }
}
