package app.doodle.common;

/**
 * The R2 class that ButterKnife's build plugin generates for a library module: the same ids as
 * {@link R}, as constants that annotations can name. Holds the names the module's annotations use.
 */
public final class R2 {

    private R2() {
    }

    public static final class color {
        public static final int colorPrimary = R.color.colorPrimary;
    }

    public static final class id {
        public static final int coordinator_layout = R.id.coordinator_layout;
        public static final int done = R.id.done;
        public static final int footer = R.id.footer;
        public static final int frame = R.id.frame;
        public static final int progress_bar = R.id.progress_bar;
        public static final int selected_audio_count = R.id.selected_audio_count;
        public static final int selected_image_count = R.id.selected_image_count;
        public static final int selected_video_count = R.id.selected_video_count;
        public static final int toolbar = R.id.toolbar;
        public static final int video_view = R.id.video_view;
    }

    public static final class integer {
        public static final int span_count_images = R.integer.span_count_images;
    }

    public static final class string {
        public static final int files = R.string.files;
        public static final int images = R.string.images;
        public static final int videos = R.string.videos;
    }
}
