/*
 * View state holding review info, which stays null until info is obtained.
 */
package app.review.flow;

import app.mvi.viewmodel.ViewState;

import com.google.android.play.core.review.ReviewInfo;

public class ReviewInfoState implements ViewState {
    public final ReviewInfo info;

    /**
     * Empty state with no info; ReviewInfoOptionalMapper maps it to an empty Optional.
     */
    public ReviewInfoState() {
        info = null;
    }

    public ReviewInfoState(ReviewInfo info) {
        this.info = info;
    }
}
