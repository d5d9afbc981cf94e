/*
 * Launches the review flow from the request's activity, using the review info fetched earlier.
 */
package app.review;

import com.google.android.play.core.review.ReviewManager;

public class ReviewRequestHandler implements ReviewEventHandler {
    public final ReviewManager manager;

    public ReviewRequestHandler(ReviewManager manager) {
        this.manager = manager;
    }

    @Override
    public void handle(ReviewRequest request) {
        // The returned task is not kept, so the end of the flow is not observed here.
        manager.launchReviewFlow(request.activity, request.info);
    }
}
