/*
 * Starts a review-info request for a view model and wires both outcomes back to it. The view model
 * gets a loading resource at once, then success or error from the listeners attached to the task.
 */
package app.review;

import ab.barcodereader.review.ui.InAppReviewViewModel;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.state.Resource;

import java.util.concurrent.Executor;

public class ReviewPresenterImpl implements ReviewPresenter {
    public final ReviewManager manager;

    public ReviewPresenterImpl(ReviewManager manager) {
        this.manager = manager;
    }

    @Override
    public void requestReview(ReviewView reviewView) {
        // The cast throws unless the view is an InAppReviewViewModel.
        final InAppReviewViewModel viewModel = (InAppReviewViewModel) reviewView;
        // The first result is posted before the request starts, so the view model sees a loading
        // result first.
        viewModel.onResult(Resource.loading());
        Task<ReviewInfo> task = manager.requestReviewFlow();
        InAppReviewSuccessListener s = new InAppReviewSuccessListener(viewModel);
        // Both listeners run on the main thread, so the view model's onResult calls happen there
        // and not on the thread that completes the task.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, s);
        task.addOnFailureListener(executor, new InAppReviewFailureListener(viewModel));
    }
}
