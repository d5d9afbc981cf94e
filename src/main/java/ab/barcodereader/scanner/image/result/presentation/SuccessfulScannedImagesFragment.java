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
import b.t.c0;

import e.e.a.j_2;
import e.e.a.o.p;

import lib.commons.android.arch.component.ViewModelFactory;

import java.util.Objects;

/**
 * A fragment displaying successful scanned images and their associated barcodes.  If there are no
 * successful scanned images an empty state is shown.
 */
public class SuccessfulScannedImagesFragment extends Hilt_SuccessfulScannedImagesFragment {

    public RecyclerViewPresenter<ScanResultItem> presenter;

    public ViewModelFactory viewModelFactory;

    /**
     * Builds the placeholder shown when the list is empty: a sad-face icon and the "no barcodes
     * found" line, both tinted with the disabled colour so they read as inactive.
     */
    public final Banner buildEmptyState() {
        final Banner emptyState = new Banner();
        final Context context = D0();
        final Drawable drawable = AppHelpers.tintDrawable(context, R.drawable.ic_sad_face_black_24dp,
                b.j.c.a_2.b(context, R.color.disabled));
        emptyState.image = new DrawableImage(drawable);
        emptyState.tagLine = TextStyles.coloredText(R.string.no_barcodes_found, R.color.disabled);
        return emptyState;
    }

    @Override
    public void v0(View rootView, Bundle savedInstanceState) {
        super.v0(rootView, savedInstanceState);

        final ListFragmentBaseBinding b = (ListFragmentBaseBinding) binding;
        // The empty-state banner is set on the binding before the presenter is attached below.
        b.setViewModel(buildEmptyState());

        // Throws NullPointerException here if viewModelFactory was never set, before any view
        // model is obtained.
        Objects.requireNonNull(viewModelFactory);
        final FragmentActivity activity = C0();
        // This one instance v goes to both click listeners and to bindFragment, so all three act
        // on the same state.
        final ImageScanResultViewModel v = new c0(activity).a(ImageScanResultViewModel.class);

        final BindingItem item = new BindingItem() {

            @Override
            public int getLayoutId() {
                return R.layout.image_scan_barcode_item;
            }

            @Override
            public void bind(ViewDataBinding binding, Object item) {
                // The cast is unchecked; anything other than a ScanResultItem in the list throws
                // ClassCastException here.
                binding.r(11, (ScanResultItem) item);
            }

            @Override
            public void convert(BindingQuickAdapter.BindingViewHolder holder, Object item) {
                final ScanResultItem scanResult = (ScanResultItem) item;
                // Makes the image a child click target, so taps on it reach the child click
                // listener set below.
                holder.addOnClickListener(R.id.image);
                bind(holder.binding, scanResult);
                // The holder binding must be an ImageTextBaseBinding; its image view is where the
                // parent walk below starts.
                final ImageTextBaseBinding itemBinding = (ImageTextBaseBinding) holder.binding;
                View target = itemBinding.image;

                // Finds the request manager scoped to the fragment or activity hosting the image view
                final p retriever = e.e.a.c_2.c(target.getContext());
                Objects.requireNonNull(retriever);
                j_2 requestManager;
                // When this check is true, the application context is used and no fragment lookup
                // is done at all.
                if (e.e.a.t.j_2.h()) {
                    requestManager = retriever.f(target.getContext().getApplicationContext());
                } else {
                    Objects.requireNonNull(target.getContext(),
                            "Unable to obtain a request manager for a view without a Context");
                    final Activity hostActivity = p.a(target.getContext());
                    if (hostActivity != null) {
                        if (hostActivity instanceof FragmentActivity) {
                            final FragmentActivity fragmentActivity = (FragmentActivity) hostActivity;
                            retriever.g.clear();
                            // The view-to-fragment map is cleared before and after each walk, so
                            // entries from one lookup never carry into the next and views are not
                            // held between binds.
                            p.c(fragmentActivity.u().L(), retriever.g);
                            final View content = fragmentActivity.findViewById(android.R.id.content);
                            l_2 supportFragment = null;
                            // Walks up from the image view toward the content view. It stops at
                            // the first view that maps to a fragment, or when a parent is not a
                            // View. If no fragment matches, the activity-level manager is used.
                            for (; !target.equals(content); target = (View) target.getParent()) {
                                supportFragment = retriever.g.getOrDefault(target, null);
                                if (supportFragment != null || !(target.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            retriever.g.clear();
                            if (supportFragment != null) {
                                requestManager = retriever.g(supportFragment);
                            } else {
                                requestManager = retriever.h(fragmentActivity);
                            }
                        } else {
                            retriever.h.clear();
                            retriever.b(hostActivity.getFragmentManager(), retriever.h);
                            final View content = hostActivity.findViewById(android.R.id.content);
                            Fragment fragment = null;
                            for (; !target.equals(content); target = (View) target.getParent()) {
                                fragment = retriever.h.getOrDefault(target, null);
                                if (fragment != null || !(target.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            retriever.h.clear();
                            if (fragment == null) {
                                requestManager = retriever.e(hostActivity);
                            } else {
                                // A fragment found in the map but not yet attached has no
                                // activity, so the load is refused.
                                if (fragment.getActivity() == null) {
                                    throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                                }
                                if (!e.e.a.t.j_2.h()) {
                                    if (fragment.getActivity() != null) {
                                        retriever.j.a(fragment.getActivity());
                                    }
                                    final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                    requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment,
                                            fragment.isVisible());
                                } else {
                                    requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                                }
                            }
                        }
                    } else {
                        // No Activity could be found from the view's context, so the application
                        // context is used instead.
                        requestManager = retriever.f(target.getContext().getApplicationContext());
                    }
                }
                final AppCompatImageView imageView = itemBinding.image;
                Objects.requireNonNull(requestManager);
                requestManager.l(new j_2.b_2(imageView));
                // The whole lookup runs again on every bind before the scanned image's URI is
                // loaded into the item image.
                requestManager.m(scanResult.scannedImage.getUri()).E(itemBinding.image);
            }
        };

        // The listeners below are set on presenter.adapter, so the adapter must exist once
        // attachWithEmptyView returns.
        presenter =  RecyclerViewPresenter.attachWithEmptyView(
                b.itemsList, item, this, b.header.k);
        presenter.adapter.setOnItemClickListener(new SuccessfulImageClickListener(this, v));
        presenter.adapter.setOnItemChildClickListener(new SuccessfulImageChildClickListener(this, v));

        // Called last, once the presenter and both listeners are in place.
        v.bindFragment(this);
    }
}
