/*
 * Lists local audio files for the picker as two-line checkable rows. Each directory row shows its
 * file count, and each file row shows the file's size next to a tinted note icon. Clicking a file
 * row opens a player for that URI through MediaPickerHelper, and the list is laid out in a single
 * column.
 */
package app.doodle.common.picker;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.doodle.common.R;
import app.doodle.common.R2;
import app.doodle.common.list.twoline.IconTwoLineCheckableItem;
import app.doodle.common.list.twoline.TwoLineItemBuilder;
import app.doodle.common.media.MediaPickerHelper;
import app.doodle.common.mediastore.AudioViewModel;
import app.doodle.common.mediastore.MediaViewModel;
import app.doodle.common.uri.UriHolder;
import app.helper.AppHelpers;

import butterknife.BindColor;
import butterknife.BindString;

import com.mikepenz.a.c_2;
import com.mikepenz.a.c.a_2;

import java.io.File;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * The fragment used to show the available local audio files.
 */
public class AudioFragment extends MediaListFragment {
    // Tinted icon shown next to each audio file
    private Drawable audioIcon;

    /**
     * Word placed after the file count in directory subtitles.
     */
    @BindString(R2.string.files) String files;
    @BindColor(R2.color.colorPrimary) int audioIconColor;

    @Inject MediaPickerHelper mediaHelper;

    /**
     * createMediaItem reads audioIcon, so any media row built before this runs gets a null icon.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tint the music note icon
        this.audioIcon = AppHelpers.tintDrawable(m(), R.drawable.ic_music_note_black_24dp, audioIconColor);
    }

    @Override protected Class<? extends MediaViewModel> getViewModelClass() {
        return AudioViewModel.class;
    }

    @Override
    protected a_2 createDirectoryItem(Map.Entry<File, Collection<UriHolder>> dir) {
        File path = dir.getKey();
        String title = path.getName();
        // The count comes from the directory's URI collection; with 12 entries and a files string
        // of "files" the subtitle reads "12 files", with digits in the default locale.
        String subtitle = String.format(Locale.getDefault(), "%d %s", dir.getValue().size(), files);

        a_2 directoryItem =
                new TwoLineItemBuilder()
                .checkable(true)
                .title(title)
                .subtitle(subtitle)
                .build();

        return directoryItem;
    }

    @Override
    protected a_2 createMediaItem(UriHolder uri) {
        File audio = new File(uri.getFilePath());
        String title = audio.getName();
        // File.length returns 0 when the file is missing, so such rows show a zero size.
        String description = android.text.format.Formatter.formatShortFileSize(m(), audio.length());

        // The cast holds only if the builder returns an IconTwoLineCheckableItem when an icon is
        // set; any other type throws ClassCastException here.
        IconTwoLineCheckableItem audioItem =
                (IconTwoLineCheckableItem)
                        new TwoLineItemBuilder()
                        .icon(audioIcon)
                        .checkable(true)
                        .title(title)
                        .subtitle(description)
                        .build();

        // Wrapping keeps the UriHolder with the row so a click can recover the URI.
        PickerItem pickerItem = new PickerItem(uri, audioItem);
        return pickerItem;
    }

    @Override protected boolean onItemClick(View view,
                                            c_2<a_2> adapter,
                                            a_2 item,
                                            int position) {
        // Only file rows open the player; any other item returns false and is left unhandled here.
        if (item instanceof PickerItem) {
            PickerItem pickerItem = (PickerItem) item;
            Uri uri = pickerItem.getUriHolder().getUri();

            Intent player = mediaHelper.createPlayerIntent(uri);
            startActivity(player);

            return true;
        }

        return false;
    }

    /**
     * One item per row, giving a plain list.
     */
    @Override protected int getSpanCount() {
        return 1;
    }
}
