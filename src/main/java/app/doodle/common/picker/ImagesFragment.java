/*
 * Shows local images for the picker in a grid. Each directory becomes a full-width row with its
 * image count, and each image becomes a square selectable tile loaded through Glide with a tinted
 * broken-image placeholder. Clicking a tile opens an image preview through ImageHelper. The span
 * count comes from an integer resource, and directory rows take all of it.
 */
package app.doodle.common.picker;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.doodle.common.R;
import app.doodle.common.R2;
import app.doodle.common.image.ImageHelper;
import app.doodle.common.list.image.SelectableSquareImageItem;
import app.doodle.common.list.media.MediaDirectoryItem;
import app.doodle.common.list.twoline.IconTwoLineItem;
import app.doodle.common.list.twoline.TwoLineItemBuilder;
import app.doodle.common.mediastore.ImageViewModel;
import app.doodle.common.mediastore.MediaViewModel;
import app.doodle.common.uri.UriHolder;
import app.helper.AppHelpers;

import butterknife.BindInt;
import butterknife.BindString;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mikepenz.a.c_2;
import com.mikepenz.a.c.a_2;

import java.io.File;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * The fragment used to show the available local images.
 */
public class ImagesFragment extends MediaListFragment {
    /**
     * Glide request manager tied to this fragment and shared by every tile.
     */
    private RequestManager requestManager;
    /**
     * Set in onViewCreated, so tiles built before that get a null placeholder.
     */
    private Drawable placeholder;

    @BindString(R2.string.images) String images;
    /**
     * Number of columns in the grid, which is also the width of a directory row.
     */
    @BindInt(R2.integer.span_count_images) int spanCount;

    @Inject ImageHelper imageHelper;

    @Override public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        // Glide.with(this) ties image loads to this fragment's lifecycle.
        this.requestManager = Glide.with(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Init placeholder
        this.placeholder =
                AppHelpers.tintDrawable(m(), R.drawable.ic_broken_image_black_24dp, m().getColor(R.color.colorIcon));
    }

    @Override
    protected a_2 createMediaItem(UriHolder uri) {
        SelectableSquareImageItem item = new SelectableSquareImageItem(uri);
        item.setRequestManager(requestManager);
        item.setPlaceholder(placeholder);

        return item;
    }

    @Override
    protected a_2 createDirectoryItem(Map.Entry<File, Collection<UriHolder>> entry) {
        int imageCount = entry.getValue().size();

        // With 40 images and an images string of "images", this gives "40 images".
        String fileDescription =
                String.format(Locale.getDefault(), "%d %s", imageCount, images);

        // The cast assumes the builder returns an IconTwoLineItem for a title-and-subtitle item;
        // otherwise it throws ClassCastException.
        IconTwoLineItem twoLineItem =
                (IconTwoLineItem) new TwoLineItemBuilder()
                .title(entry.getKey().getName())
                .subtitle(fileDescription)
                .build();

        MediaDirectoryItem directoryItem = new MediaDirectoryItem(twoLineItem);
        return directoryItem;
    }

    @Override protected boolean onItemClick(View view,
                                          c_2<a_2> adapter,
                                          a_2 item,
                                          int position) {
        // Directory rows are not tiles, so they fall through to return false.
        if (item instanceof SelectableSquareImageItem) {
            // Not a directory, open the image preview
            SelectableSquareImageItem imageItem = (SelectableSquareImageItem) item;
            UriHolder uri = imageItem.getUriHolder();
            // The clicked view is passed along with the URI to build the preview intent.
            Intent imagePreview = imageHelper.createIntent(uri, view);

            startActivity(imagePreview);
            return true;
        }

        return false;
    }

    @Override protected int getSpanSize(int position) {
        a_2 item = itemAdapter.b(position);
        // With a span count of 3, a directory row fills all 3 spans and each image takes 1, so
        // images sit three to a row below their directory.
        return item instanceof MediaDirectoryItem
                ? spanCount : 1;
    }

    @Override public int getSpanCount() {
        return spanCount;
    }

    @Override
    protected Class<? extends MediaViewModel> getViewModelClass() {
        return ImageViewModel.class;
    }
}
