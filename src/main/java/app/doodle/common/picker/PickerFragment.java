/*
 * Tabbed media picker with a pager holding image, video and audio tabs, a toolbar installed as the
 * activity's action bar, and a footer with one selected-count label per media type. Once the
 * activity is ready, it gets the three view models from the activity. It then observes each
 * selection to update that type's count label, so the tabs and this footer share the same
 * selection state.
 */
package app.doodle.common.picker;

import androidx.lifecycle.ViewModelProvider;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.doodle.common.R;
import app.doodle.common.R2;
import app.doodle.common.fragment.TabbedFragment;
import app.doodle.common.mediastore.AudioViewModel;
import app.doodle.common.mediastore.ImageViewModel;
import app.doodle.common.mediastore.MediaViewModel;
import app.doodle.common.mediastore.VideoViewModel;
import app.doodle.common.util.ActivityUtils;
import app.helper.AppHelpers;
import app.doodle.common.view.coordinatorlayout.ScrollingViewBehavior;

import butterknife.BindView;

import javax.inject.Inject;

public class PickerFragment extends TabbedFragment {
    @Inject ViewModelProvider.Factory viewModelFactory;

    @BindView(R2.id.toolbar) Toolbar toolbar;
    @BindView(R2.id.footer) View footer;

    /**
     * Label for the image selection count; the video and audio pairs below follow the same
     * pattern.
     */
    @BindView(R2.id.selected_image_count) TextView imageCount;
    /**
     * Set in bindViewModels and null until then.
     */
    ImageViewModel imageModel;

    @BindView(R2.id.selected_video_count) TextView videoCount;
    VideoViewModel videoModel;

    @BindView(R2.id.selected_audio_count) TextView audioCount;
    AudioViewModel audioModel;

    @BindView(R2.id.done) View done;

    /**
     * Inflates without attaching; the container is used only to build layout parameters.
     */
    @Override public android.view.View onCreateView(LayoutInflater inflater,
                                                    ViewGroup container,
                                                    Bundle savedInstanceState) {
        android.view.View rootView =
                inflater.inflate(
                        R.layout.fragment_picker,
                        container,
                        false);

        return rootView;
    }

    @Override public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fix icons
        Drawable icon = AppHelpers.tintDrawable(m(), R.drawable.ic_photo_library_black_24dp, Color.WHITE);
        // Icon indices follow TabPagerAdapter.getItem: 0 is images, 1 is videos, 2 is audio.
        tabs.getTabAt(0).setIcon(icon);

        icon = AppHelpers.tintDrawable(m(), R.drawable.ic_video_library_black_24dp, Color.WHITE);
        tabs.getTabAt(1).setIcon(icon);

        icon = AppHelpers.tintDrawable(m(), R.drawable.ic_library_music_black_24dp, Color.WHITE);
        tabs.getTabAt(2).setIcon(icon);

        // Assumes the footer sits directly in a CoordinatorLayout; any other parent's params make
        // this cast throw ClassCastException.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) footer.getLayoutParams();

        ScrollingViewBehavior behavior = new ScrollingViewBehavior(view.getContext());
        params.setBehavior(behavior);
        // Setting the params back applies the new behavior.
        footer.setLayoutParams(params);
    }

    @Override protected void configurePager(ViewPager pager) {
        // pager adapter
        pager.setAdapter(new TabPagerAdapter(r()));
    }

    @Override public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        AppCompatActivity activity = (AppCompatActivity) o();
        // Without a host activity, no action bar is set up and no view models are bound, so the
        // count labels are never updated.
        if (activity != null) {
            activity.setSupportActionBar(toolbar);

            ActivityUtils.setupActionBar(activity, true, null);
            activity.setTitle(d(R.string.select));

            bindViewModels(activity);
        }
    }

    private void bindViewModels(FragmentActivity activity) {
        // Each model comes from the activity's store, so it is shared with anything else scoped to
        // the same activity and outlives this fragment.
        imageModel =
                new ViewModelProvider(activity, viewModelFactory)
                        .get(ImageViewModel.class);
        bindCount(imageModel, imageCount);

        videoModel =
                new ViewModelProvider(activity, viewModelFactory)
                        .get(VideoViewModel.class);
        bindCount(videoModel, videoCount);

        audioModel =
                new ViewModelProvider(activity, viewModelFactory)
                        .get(AudioViewModel.class);
        bindCount(audioModel, audioCount);
    }

    private void bindCount(MediaViewModel viewModel, TextView sourceView) {
        SelectionCountObserver observer = new SelectionCountObserver(this, sourceView);
        // Observing with this fragment as owner ties updates to its lifecycle.
        viewModel.getSelection()
                .observe(this, observer);
    }

    /**
     * Fixed three-page adapter whose order must match the tab icons set in onViewCreated.
     */
    private static class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new ImagesFragment();
                case 1:
                    return new VideosFragment();
                case 2:
                    return new AudioFragment();
                default:
                    // Any index past 2 is rejected; for example, position 3 throws with the
                    // message "pos=3".
                    throw new IllegalArgumentException("pos="+position);
            }
        }

        /**
         * Keeps the pager from asking for positions past 2.
         */
        @Override public int getCount() {
            return 3;
        }
    }
}
