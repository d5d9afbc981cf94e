/*
 * Pairs the activity to launch from with the review info fetched earlier, as the input to
 * launchReviewFlow.
 */
package app.review;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

public class ReviewRequest {
    public final Activity activity;
    public final ReviewInfo info;

    public ReviewRequest(Activity activity, ReviewInfo info) {
        this.activity = activity;
        this.info = info;
    }
}
