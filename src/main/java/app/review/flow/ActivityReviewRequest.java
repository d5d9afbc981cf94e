/*
 * A view event that carries the activity from which the review flow is launched.
 */
package app.review.flow;

import app.mvi.viewmodel.ViewEvent;

import android.app.Activity;

public class ActivityReviewRequest extends ViewEvent {
    public final Activity activity;

    public ActivityReviewRequest(Activity activity) {
        super(200);
        this.activity = activity;
    }
}
