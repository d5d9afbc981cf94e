package app.review;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Wraps a ReviewInfo so it can be passed to Resource.success.
 */
public class ReviewInfoHolder {
    public final ReviewInfo info;

    public ReviewInfoHolder(ReviewInfo info) {
        this.info = info;
    }
}
