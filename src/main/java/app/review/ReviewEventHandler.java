/*
 * Receives a review request that carries the activity and the review info to launch with.
 */
package app.review;

public interface ReviewEventHandler {
    void handle(ReviewRequest request);
}
