/*
 * Shows the images in which barcodes were found, with an empty-state banner when there are none.
 * The view-setup callback binds the banner to the list layout. It then gets
 * ImageScanResultViewModel scoped to the host activity and builds a binding item that renders each
 * ScanResultItem and loads its image with Glide. A RecyclerViewPresenter is attached to the list,
 * passing the header root as the empty view. Item and child click listeners are wired to the view
 * model before the fragment is handed to it through bindFragment.
 */
package ab.barcodereader.scanner.image.result.presentation;

import ab.barcodereader.R;

import app.ui.binding.ImageTextBaseBinding;
import app.ui.binding.ListFragmentBaseBinding;
import app.scanresult.ui.ScanResultItem;
import app.scanresult.ui.SuccessfulImageChildClickListener;
import app.scanresult.ui.SuccessfulImageClickListener;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;
import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;

import app.helper.AppHelpers;
import app.ui.bind.DrawableImage;
import app.ui.bind.TextStyles;
import c.a.a.item.banner.Banner;
import app.ui.bindingitem.BindingItem;

import b.q.b.l_2;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

import wheelie.lifecycle.ViewModelFactory;

import java.util.Objects;

/**
 * A fragment displaying successful scanned images and their associated barcodes.  If there are no
 * successful scanned images an empty state is shown.
 */
public class SuccessfulScannedImagesFragment extends Hilt_SuccessfulScannedImagesFragment {

    public RecyclerViewPresenter<ScanResultItem> presenter;

    public ViewModelFactory viewModelFactory;

    /**
     * Builds the banner shown when the list is empty: a sad-face icon and the no-barcodes tag
     * line, both drawn in the disabled colour.
     */
    public final Banner buildEmptyState() {
        final Banner emptyState = new Banner();
        final Context context = D0();
        final Drawable drawable = AppHelpers.tintDrawable(context, R.drawable.ic_sad_face_black_24dp,
                ContextCompat.getColor(context, R.color.disabled));
        emptyState.image = new DrawableImage(drawable);
        emptyState.tagLine = TextStyles.coloredText(R.string.no_barcodes_found, R.color.disabled);
        return emptyState;
    }

    @Override
    public void v0(View rootView, Bundle savedInstanceState) {
        super.v0(rootView, savedInstanceState);

        // The cast requires the base class to have inflated a ListFragmentBaseBinding by the time
        // super.v0 returns.
        final ListFragmentBaseBinding b = (ListFragmentBaseBinding) binding;
        b.setViewModel(buildEmptyState());

        // Fails fast with a NullPointerException if the factory was not injected.
        Objects.requireNonNull(viewModelFactory);
        final FragmentActivity activity = C0();
        // Because the provider is scoped to the host activity, every fragment of that activity
        // that asks for this class gets the same view model instance.
        final ImageScanResultViewModel v = new ViewModelProvider(activity).get(ImageScanResultViewModel.class);

        final BindingItem item = new BindingItem() {

            @Override
            public int getLayoutId() {
                return R.layout.image_scan_barcode_item;
            }

            @Override
            public void bind(ViewDataBinding binding, Object item) {
                binding.setVariable(11, (ScanResultItem) item);
            }

            @Override
            public void bindViewHolder(BindingQuickAdapter.BindingViewHolder holder, Object item) {
                final ScanResultItem scanResult = (ScanResultItem) item;
                // Registering the image id lets taps on it reach the child click listener set
                // below, not only the row click listener.
                holder.addOnClickListener(R.id.image);
                bind(holder.binding, scanResult);
                // The holder binding must be an ImageTextBaseBinding; Glide finds the host of its
                // image view.
                final ImageTextBaseBinding itemBinding = (ImageTextBaseBinding) holder.binding;
                View target = itemBinding.actionIcon;

                // Finds the request manager scoped to the fragment or activity hosting the image view
                final RequestManager requestManager = Glide.with(target);
                final AppCompatImageView imageView = itemBinding.actionIcon;
                Objects.requireNonNull(requestManager);
                // A recycled holder may still have a load pending for the item it showed before;
                // clearing it first stops an old image from landing on the new row.
                requestManager.clear(imageView);
                // Loads the image from the media content URI into the same action icon view that
                // was just cleared.
                requestManager.load(scanResult.media.getContentUri()).into(itemBinding.actionIcon);
            }
        };

        presenter =  RecyclerViewPresenter.attachWithEmptyView(
                b.itemsList, item, this, b.header.getRoot());
        // Row taps and taps on the registered image child both go to listeners that hold this
        // fragment and the shared view model.
        presenter.adapter.setOnItemClickListener(new SuccessfulImageClickListener(this, v));
        presenter.adapter.setOnItemChildClickListener(new SuccessfulImageChildClickListener(this, v));

        // Called last, after the presenter and both click listeners exist.
        v.bindFragment(this);
    }
}
