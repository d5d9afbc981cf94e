/*
 * Shows one image full screen, loaded with Glide from a file path, and offers a share action once
 * a content Uri is known. The path, the start bounds and an optional UriHolder come from the
 * arguments, and a UriHolder replaces both the path and the Uri. Loading happens in loadImage, and
 * permission requests go through PermissionHelper. If no Uri came with the arguments,
 * ImageViewModel resolves one from the path and the menu is rebuilt so the share item appears.
 * Tapping the image toggles the action bar.
 */
package app.doodle.common.image;

import android.animation.AnimatorSet;
import androidx.lifecycle.ViewModelProvider;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.doodle.common.R;
import app.doodle.common.fragment.BaseFragment;
import app.doodle.common.share.ShareHelper;
import app.helper.AppHelpers;
import app.doodle.common.uri.UriHolder;
import app.doodle.common.view.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import org.parceler.Parcels;

import timber.log.Timber;

public class ImageFragment extends BaseFragment {

    @BindView(R.id.image) protected ImageView image;

    @BindView(R.id.container) ViewGroup imageContainer;

    ViewModelProvider.Factory viewModelFactory;
    ShareHelper shareHelper;

    AnimatorSet animator;

    private RequestManager glide;
    private ImageViewModel viewModel;
    private String imagePath;
    private Uri imageUri;
    Rect startBounds;

    public static ImageFragment newInstance(Bundle args) {
        // The bundle handed to g is read back in a(Bundle) through k(), under the keys
        // "image_path", "start_bounds" and "uri_holder".
        ImageFragment fragment = new ImageFragment();
        fragment.g(args);
        return fragment;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        Bundle arguments = k();
        assert arguments != null;
        imagePath = arguments.getString("image_path");
        // startBounds decides later, in loadImage, whether the load waits for layout and goes
        // through ZoomInTarget.
        startBounds = arguments.getParcelable("start_bounds");
        UriHolder uriHolder = Parcels.unwrap(arguments.getParcelable("uri_holder"));
        // A UriHolder wins over image_path when both are given. It also supplies the Uri used for
        // sharing.
        if (uriHolder != null) {
            imagePath = uriHolder.getFilePath();
            imageUri = uriHolder.getUri();
        }
        Timber.d("uriHolder=%s", uriHolder);
        e(true);
        // The view model is obtained through o() and built with viewModelFactory, so that field
        // must be set before this line runs.
        viewModel = new ViewModelProvider(o(), viewModelFactory).get(ImageViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_image, menu);
        MenuItem share = menu.findItem(R.id.share);
        share.setIcon(AppHelpers.tintDrawable(m(), R.drawable.ic_share_black_24dp, -1));
        // The share item stays hidden until imageUri is set. loadImage invalidates the menu when
        // the resolved Uri arrives, so this method runs again and shows the item.
        share.setVisible(imageUri != null);
    }

    @Override
    public boolean a(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // imageUri is non-null here, because the share item is only visible once it has been
            // set.
            b(shareHelper.createShareIntent(imageUri));
            return true;
        }
        return super.a(item);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // loadImage uses this request manager, so it must exist before any image is loaded.
        glide = Glide.with(this);
        PermissionHelper.requestPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results to PermissionHelper, which handles the
        // outcome.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void a() {
        if (animator != null) {
            // Any animator still running is cancelled before super.a() so it does not keep
            // changing the image.
            animator.cancel();
        }
        super.a();
    }

    // Toggles the visibility of the action bar.
    @OnClick void onImageClicked() {
        androidx.fragment.app.FragmentActivity activity = o();
        // Only an AppCompatActivity has a support action bar. Any other host, or no host, leaves
        // the tap without effect.
        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
            androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                if (actionBar.isShowing()) {
                    actionBar.hide();
                } else {
                    actionBar.show();
                }
            }
        }
    }

    void loadImage() {
        if (startBounds != null) {
            // Load once the image view has been laid out.
            image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first, so the load runs only once even though layout
                    // passes repeat.
                    ViewUtils.removeOnGlobalLayoutListener(image, this);

                    glide.load(imagePath).into(new ZoomInTarget(ImageFragment.this));
                }
            });
        } else {
            // Without start bounds, Glide loads straight into the view, with no zoom target.
            glide.load(imagePath).into(image);
        }

        if (imageUri == null) {
            // Resolves a Uri only when none came with the arguments. The observer is tied to this
            // fragment's lifecycle.
            viewModel.resolveUri(imagePath).observe(this, uri -> {
                imageUri = uri;
                androidx.fragment.app.FragmentActivity activity = o();
                // The activity may already be gone when the value arrives, hence the null check
                // before rebuilding the menu.
                if (activity != null) activity.invalidateOptionsMenu();
            });
        }
    }

    void showPermissionDeniedSnackbar() {
        // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or its action is
        // used. The action asks for permission again through PermissionHelper.
        Snackbar.make(imageContainer, R.string.permission_denied, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.grant_permission, v -> PermissionHelper.requestPermissions(this)).show();
    }

}
