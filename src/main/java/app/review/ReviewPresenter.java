/*
 * Requests review info on behalf of a view; ReviewView is an empty marker type.
 */
package app.review;

public interface ReviewPresenter {
    interface ReviewView {

    }

    void requestReview(ReviewView reviewView);
}
