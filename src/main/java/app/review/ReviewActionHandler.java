/*
 * Combines launching a review flow and requesting review info in one type.
 */
package app.review;

public interface ReviewActionHandler extends ReviewEventHandler, ReviewPresenter {
}
