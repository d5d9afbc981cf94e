/*
 * Shows a grid of scan result images. onViewCreated fills the list binding's banner, sets up a
 * recycler presenter with a grid layout and an empty-view observer, then joins the activity-scoped
 * view model, which takes part in handling item clicks. Each cell loads its image from the
 * result's URI with Glide.
 */
package ab.barcodereader.scanner.image.result.presentation;

import ab.barcodereader.R;

import app.barcode2.ScanResult;
import app.ui.binding.ImageViewBinding;
import app.ui.binding.ListFragmentBaseBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;
import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;
import app.doodle.commons.presentation.recyclerview.adapter.EmptyListObserver;

import app.ui.bindingitem.BindingItem;
import app.ui.bind.TextResource;
import app.ui.bind.ThemeColor;
import app.ui.bind.DrawableImage;
import app.ui.bind.PaddedCircleImage;
import app.helper.AppHelpers;
import app.misc.Placeholder;
import app.scanresult.ui.FailedImageClickListener;
import c.a.a.item.banner.Banner;

import com.bumptech.glide.Glide;

import java.util.Objects;

public class ScanFailedImagesFragment extends Hilt_ScanFailedImagesFragment {

  /**
   * Only checked for null in onViewCreated; the view model itself comes from the activity's
   * provider.
   */
  public Placeholder viewModelFactory;

  /**
   * Built anew in each onViewCreated, replacing the presenter of any earlier view.
   */
  public RecyclerViewPresenter<ScanResult> recyclerPresenter;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ListFragmentBaseBinding fragmentBinding = (ListFragmentBaseBinding) binding;

    // The banner bound to the list layout: a white check icon inside a circle in the theme's
    // primary color, plus tag line and message strings.
    Banner banner = new Banner();
    Context context = requireContext();
    banner.image =
        new PaddedCircleImage(
            new DrawableImage(
                AppHelpers.tintDrawable(context,
                    R.drawable.ic_baseline_done_24,
                    ContextCompat.getColor(context, android.R.color.white))
            ),
            new ThemeColor(R.attr.colorPrimary));
    banner.tagLine = new TextResource(R.string.nothing_failed);
    banner.message = new TextResource(R.string.detected_successfully);

    fragmentBinding.setViewModel(banner);

    RecyclerView recyclerView = ((ListFragmentBaseBinding) binding).itemsList;
    BindingItem adapterItem = new FailedImageAdapter();
    Context mContext = requireContext();
    // The column count comes from an integer resource, so it can differ per configuration; a value
    // of 3 gives three images per row.
    int spanCount = mContext.getResources().getInteger(R.integer.span_count_scan_failed_images);

    recyclerPresenter = new RecyclerViewPresenter<>(recyclerView, adapterItem, this);
    recyclerPresenter.configureLayout(
        new GridLayoutManager(recyclerView.getContext(), spanCount));

    View emptyView = ((ListFragmentBaseBinding) binding).header.emptyView;
    // The observer gets the presenter's adapter and the header's empty view and is attached to
    // this fragment through addToOwner.
    new EmptyListObserver(recyclerPresenter.adapter, emptyView).addToOwner(this);

    Objects.requireNonNull(viewModelFactory);
    FragmentActivity activity = requireActivity();
    // Taken from the activity's provider, so this fragment shares the instance the activity
    // created rather than making its own.
    ImageScanResultViewModel viewModel =
        new ViewModelProvider(activity).get(ImageScanResultViewModel.class);
    viewModel.bindFragment(this);

    recyclerPresenter.adapter
        .setOnItemClickListener(new FailedImageClickListener(this, viewModel));
  }

  /**
   * Each item must be a ScanResult and each cell layout must bind to ImageViewBinding, or the
   * casts throw ClassCastException.
   */
  public class FailedImageAdapter extends BindingItem {

    @Override
    public void bind(ViewDataBinding binding, Object item) {
      // Nothing is bound here; the image is loaded in the holder overload
      ScanResult result = (ScanResult) item;
    }

    @Override
    public void bindViewHolder(BindingQuickAdapter.BindingViewHolder holder, Object item) {
      ScanResult result = (ScanResult) item;
      bind(holder.binding, result);

      ImageViewBinding binding = (ImageViewBinding) holder.binding;
      Hilt_ScanFailedImagesFragment fragment = ScanFailedImagesFragment.this;

      // Glide.with(fragment) ties the request to this fragment's lifecycle, so loads are paused or
      // cleared along with it.
      Glide.with(fragment)
          .load(result.uri)
          .into(binding.image);
    }

    @Override
    public int getLayoutId() {
      return R.layout.square_image;
    }
  }
}
