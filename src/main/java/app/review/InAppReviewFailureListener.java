/*
 * Turns a failed review-info request into an error resource that carries the exception, and hands
 * it to the view model's onResult.
 */
package app.review;

import ab.barcodereader.review.ui.InAppReviewViewModel;

import com.google.android.gms.tasks.OnFailureListener;

import app.state.Resource;

public final class InAppReviewFailureListener implements OnFailureListener {
    public final ReviewPresenter.ReviewView view;

    public InAppReviewFailureListener(ReviewPresenter.ReviewView view) {
        this.view = view;
    }

    /**
     * The view must be an InAppReviewViewModel, because the cast throws for any other ReviewView.
     */
    @Override
    public final void onFailure(Exception exception) {
        ((InAppReviewViewModel) view).onResult(Resource.error(exception));
    }
}
