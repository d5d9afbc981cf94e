/*
 * Sends launch requests to a ReviewRequestHandler and review-info requests to a
 * ReviewPresenterImpl, so one object fills both roles.
 */
package app.review;

public class ReviewDelegate implements ReviewActionHandler {
    /**
     * ReviewLaunchConsumer reads this field directly and calls it without going through handle.
     */
    public final ReviewEventHandler handler;
    public final ReviewPresenter presenter;

    public ReviewDelegate(ReviewRequestHandler requestHandler, ReviewPresenterImpl presenter) {
        this.handler = requestHandler;
        this.presenter = presenter;
    }

    @Override
    public void handle(ReviewRequest request) {
        handler.handle(request);
    }

    @Override
    public void requestReview(ReviewView viewModel) {
        presenter.requestReview(viewModel);
    }
}
