/*
 * A grid list of media directories that opens a directory's files on tap and toggles a file's
 * selection on long press. A view model scoped to the activity holds the directories and the
 * selection, so selections outlast switching between the directory list and a file list.
 * Subclasses supply the view model class, the row factories, the tap handling, the column count
 * and per-row spans.
 */
package app.doodle.common.picker;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.doodle.common.fragment.RecyclerViewFragment;
import app.doodle.common.mediastore.MediaViewModel;
import app.doodle.common.recyclerview.AutoMeasureDisabledGridLayoutManager;
import app.doodle.common.uri.UriHolder;

import com.mikepenz.a.c.a_2;
import com.mikepenz.a.c_2;
import com.mikepenz.a.d.h;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lists the directories that hold one kind of media; tapping a directory lists its files, and a
 * long press on a file selects or deselects it in the activity's view model. Subclasses make the
 * rows and decide what a tap on a file does.
 */
public abstract class MediaListFragment extends RecyclerViewFragment {

    @Inject ViewModelProvider.Factory viewModelFactory;

    protected MediaViewModel viewModel;

    /**
     * This map is keyed by identity, so each directory row maps to its own files even when rows
     * compare equal. Only the exact row objects made in showDirectories are found, so file rows
     * never match.
     */
    private final Map<a_2, Collection<UriHolder>> directoryFiles = new IdentityHashMap<>();

    protected abstract Class<? extends MediaViewModel> getViewModelClass();

    protected abstract a_2 createDirectoryItem(Map.Entry<File, Collection<UriHolder>> directory);

    protected abstract a_2 createMediaItem(UriHolder uri);

    /** Returns whether the tap was handled; unhandled taps on a directory open it. */
    protected abstract boolean onItemClick(View view, c_2<a_2> adapter, a_2 item, int position);

    protected abstract int getSpanCount();

    /** How many columns the row at this position spans. */
    protected int getSpanSize(int position) {
        // By default a row fills one column, so with a span count of 3 each grid line holds three
        // rows.
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The lookup sends span queries to the overridable getSpanSize, so subclasses can make
        // rows wider, such as headers.
        GridLayoutManager layoutManager = new AutoMeasureDisabledGridLayoutManager(view.getContext(), getSpanCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return MediaListFragment.this.getSpanSize(position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // The subclass decides first; an unhandled row found in directoryFiles is a directory and
        // its files are listed; anything else returns false.
        fastAdapter.a((h<a_2>) (v, adapter, item, position) -> {
            if (onItemClick(v, adapter, item, position)) {
                return true;
            }
            Collection<UriHolder> files = directoryFiles.get(item);
            if (files != null) {
                showFiles(files);
                return true;
            }
            return false;
        });
        fastAdapter.withOnLongClickListener((v, adapter, item, position) -> toggleSelection(item, position));

        // The view model comes from the activity, so every fragment of the activity shares the
        // same instance and selection.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(getViewModelClass());
        // Observing with the view's lifecycle owner ends delivery when the view is destroyed and
        // starts it again with a new view.
        viewModel.getDirectories().observe(getViewLifecycleOwner(), this::showDirectories);
    }

    private void showDirectories(Map<File, Collection<UriHolder>> directories) {
        // The old mappings are cleared because the row objects are rebuilt; a null map gives an
        // empty list.
        directoryFiles.clear();
        List<a_2> items = new ArrayList<>();
        if (directories != null) {
            for (Map.Entry<File, Collection<UriHolder>> entry : directories.entrySet()) {
                a_2 item = createDirectoryItem(entry);
                directoryFiles.put(item, entry.getValue());
                items.add(item);
            }
        }
        itemAdapter.c(items);
    }

    private void showFiles(Collection<UriHolder> files) {
        List<a_2> items = new ArrayList<>();
        for (UriHolder uri : files) {
            a_2 item = createMediaItem(uri);
            // Each file row starts checked when the view model already has the file selected, so
            // earlier choices show again.
            item.withSetSelected(viewModel.isSelected(uri));
            items.add(item);
        }
        itemAdapter.c(items);
    }

    private boolean toggleSelection(a_2 item, int position) {
        // Rows that are not Selectable, such as directory rows, return false, so the long press is
        // left unconsumed.
        if (!(item instanceof Selectable)) {
            return false;
        }
        Collection<UriHolder> uri = Collections.singleton(((Selectable) item).getUriHolder());
        // The new state is the opposite of the row's current state. The view model is updated
        // first, then the row, then the position is notified so the row redraws.
        boolean select = !item.isSelected();
        if (select) {
            viewModel.select(uri);
        } else {
            viewModel.deselect(uri);
        }
        item.withSetSelected(select);
        fastAdapter.notifyAdapterItemChanged(position);
        return true;
    }
}
