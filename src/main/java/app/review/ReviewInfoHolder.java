package app.review;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Wraps a ReviewInfo so it can be passed to a_2.b.
 */
public class ReviewInfoHolder {
    public final ReviewInfo info;

    public ReviewInfoHolder(ReviewInfo info) {
        this.info = info;
    }
}
