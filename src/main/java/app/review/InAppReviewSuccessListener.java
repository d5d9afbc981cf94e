/*
 * Turns a successful review-info request into a success resource and passes it to the view model.
 * It is the counterpart of the failure listener registered on the same task.
 */
package app.review;

import ab.barcodereader.review.ui.InAppReviewViewModel;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import app.state.Resource;

public final class InAppReviewSuccessListener implements OnSuccessListener<ReviewInfo> {
    public final ReviewPresenter.ReviewView view;

    /**
     * The view is stored as a ReviewView but must be an InAppReviewViewModel, because onSuccess
     * casts it.
     */
    public InAppReviewSuccessListener(ReviewPresenter.ReviewView view) {
        this.view = view;
    }

    /**
     * The info is wrapped in a ReviewInfoHolder before being passed to Resource.success.
     */
    @Override
    public final void onSuccess(ReviewInfo reviewInfo) {
        ((InAppReviewViewModel) view).onResult(Resource.success(new ReviewInfoHolder(reviewInfo)));
    }
}
