/*
 * Holds one media type's directory listing and the user's selection as LiveData for the picker
 * screens. getDirectories loads the directory map once through the repository in a Background
 * task. select and deselect go through updateSelection, which edits the current MediaSelection and
 * posts it back so observers refresh. The first getSelection call must happen on the main thread
 * because it uses setValue, and currentSelection and isSelected read through it.
 */
package app.doodle.common.mediastore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.doodle.common.async.Background;
import app.doodle.common.uri.UriHolder;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/**
 * The view model class for local media.
 */
public class MediaViewModel extends ViewModel {
    private final MediaRepository repository;
    /**
     * Created lazily by getDirectories and null until the first call.
     */
    private MutableLiveData<Map<File, Collection<UriHolder>>> directories;
    /**
     * Created lazily by getSelection and always seeded with an empty selection.
     */
    private MutableLiveData<MediaSelection> selection;

    private final MutableLiveData<String> messages = new MutableLiveData<>();

    MediaViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    public LiveData<MediaSelection> getSelection() {
        if (selection == null) {
            selection = new MutableLiveData<>();
            // setValue, not postValue, makes the empty selection visible to the caller at once;
            // LiveData only allows this call on the main thread.
            selection.setValue(new MediaSelection());
        }
        return selection;
    }

    public void select(Collection<UriHolder> uris) {
        updateSelection(uris, true);
    }

    public LiveData<Map<File, Collection<UriHolder>>> getDirectories() {
        if (directories == null) {
            directories = new MutableLiveData<>();

            // Only the first call starts a load. Later calls return the same LiveData, which has
            // no value until the posted map arrives.
            Background.runAsync(() -> {
                directories.postValue(
                        repository.loadDirectories());

                return null;
            });
        }

        return directories;
    }

    public void deselect(Collection<UriHolder> uris) {
        updateSelection(uris, false);
    }

    public boolean isSelected(UriHolder uri) {
        return currentSelection().contains(uri);
    }

    private void updateSelection(Collection<UriHolder> uris, boolean select) {
        a.h
                .a(() -> {
                    // currentSelection returns the instance held in the LiveData, so add and
                    // remove edit it in place; the postValue below re-emits it so observers are
                    // notified.
                    MediaSelection selection = currentSelection();
                    if (select) {
                        selection.add(uris);
                    } else {
                        selection.remove(uris);
                    }

                    return selection;
                })
                .a(t -> {
                    this.selection.postValue(Background.getResult(t));

                    return null;
                });
    }

    public MediaSelection currentSelection() {
        MediaSelection selection = getSelection().getValue();
        // Falls back to a fresh empty selection that is not stored, so edits made to it are lost.
        return selection != null ? selection : new MediaSelection();
    }
}
