package app.doodle.common.picker;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.doodle.common.R;
import app.doodle.common.mediastore.AudioViewModel;
import app.doodle.common.mediastore.ImageViewModel;
import app.doodle.common.mediastore.MediaViewModel;
import app.doodle.common.mediastore.VideoViewModel;

/**
 * What the media picker was asked to pick: images, videos or audio files. Each kind has its
 * title, its view model and its list fragment.
 */
public enum PickerArgs {
    IMAGES(R.string.images, ImageViewModel.class),
    VIDEOS(R.string.videos, VideoViewModel.class),
    AUDIO(R.string.files, AudioViewModel.class);

    /** Supplies the screen title. */
    public interface TitleProvider {
        CharSequence getTitle(Context context);
    }

    private final int titleRes;
    private final Class<? extends MediaViewModel> viewModelClass;

    PickerArgs(int titleRes, Class<? extends MediaViewModel> viewModelClass) {
        this.titleRes = titleRes;
        this.viewModelClass = viewModelClass;
    }

    public TitleProvider getTitleProvider(Context context) {
        return c -> c.getString(titleRes);
    }

    public Class<? extends MediaViewModel> viewModelClass() {
        return viewModelClass;
    }

    public Fragment createFragment() {
        switch (this) {
            case VIDEOS:
                return new VideosFragment();
            case AUDIO:
                return new AudioFragment();
            default:
                return new ImagesFragment();
        }
    }
}
