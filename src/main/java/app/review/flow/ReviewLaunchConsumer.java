/*
 * Given review info, builds a review request from the event's activity and hands it straight to
 * the launch handler inside the view model's review delegate.
 */
package app.review.flow;

import app.review.ReviewDelegate;
import app.review.ReviewRequest;

import ab.barcodereader.review.ui.InAppReviewViewModel;

import com.google.android.play.core.review.ReviewInfo;

import java.util.function.Consumer;

public final class ReviewLaunchConsumer implements Consumer<ReviewInfo> {
    public final InAppReviewViewModel viewModel;
    public final ActivityReviewRequest request;

    public ReviewLaunchConsumer(InAppReviewViewModel viewModel, ActivityReviewRequest request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    /**
     * A ReviewDelegate's handler field always holds the ReviewRequestHandler given to its
     * constructor, so each accepted info leads to one launchReviewFlow call.
     */
    @Override
    public final void accept(ReviewInfo info) {
        // viewModel.reviewHost must be a ReviewDelegate; its inner handler is called directly.
        ReviewRequest reviewRequest = new ReviewRequest(request.activity, info);
        ((ReviewDelegate) viewModel.reviewHost).handler.handle(reviewRequest);
    }
}
