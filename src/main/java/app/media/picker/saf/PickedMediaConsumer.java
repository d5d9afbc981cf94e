/*
 * Sends the picked URIs to the main view model as a UriListEvent of type 1002, substituting an
 * empty list when the list is null.
 */
package app.media.picker.saf;

import ab.barcodereader.main.MainFragment;

import ab.barcodereader.main.actions.FragmentRefHolder;
import app.message.UriListEvent;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Collections;
import java.util.List;

public final class PickedMediaConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public void accept(Object o) {
        List media = this.media;
        SafMediaView.SafMediaCallback callback = (SafMediaView.SafMediaCallback) o;
        List list = (List) Optional.ofNullable(media).orElse(Collections.emptyList());
        // The callback is cast to FragmentRefHolder, so a SafMediaCallback of any other type
        // throws ClassCastException.
        MainFragment fragment = ((FragmentRefHolder) callback).fragment;
        UriListEvent event = new UriListEvent(1002, list);
        fragment.mainViewModel.onEvent(event);
    }
    public PickedMediaConsumer(List list) {
        this.media = list;
    }
    public final List media;
}
