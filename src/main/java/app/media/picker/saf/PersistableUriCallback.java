/*
 * Handles the URI list returned by the storage access framework picker. It asks the
 * ContentResolver to keep read access to each URI across restarts and collects the URIs that
 * succeed. It then passes them to the picker's listener through PickedMediaConsumer. URIs whose
 * grant fails are logged and left out, so the listener may receive fewer URIs than were picked, or
 * an empty list.
 */
package app.media.picker.saf;

import ab.barcodereader.common.media.picker.SafMediaPicker;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class PersistableUriCallback implements ActivityResultCallback {
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object o) {
        SafMediaPicker picker = this.picker;
        List uris = (List) o;
        Objects.requireNonNull(picker);
        ArrayList persistedUris = new ArrayList<>();
        ContentResolver contentResolver = picker.host.getContext().getContentResolver();
        for (Uri uri : (List<Uri>) uris) {
            // Catching each failure separately keeps one URI whose provider refuses a persistable
            // grant from stopping the rest.
            try {
                // 1 = Intent.FLAG_GRANT_READ_URI_PERMISSION
                contentResolver.takePersistableUriPermission(uri, 1);
                persistedUris.add(uri);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
        // With no listener set, the collected URIs are dropped, but the grants already taken stay
        // in place.
        Optional.ofNullable(picker.listener).ifPresent(new PickedMediaConsumer(persistedUris));
    }
    public PersistableUriCallback(SafMediaPicker safMediaPicker) {
        this.picker = safMediaPicker;
    }
    public final SafMediaPicker picker;
}
