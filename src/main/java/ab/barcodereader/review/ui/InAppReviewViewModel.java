/*
 * Drives an in-app review. Loading the initial state asks the presenter to request a review with
 * this model as its view. onResult turns the returned resource into a review-info state or the
 * shared dismiss state, and a type-200 event passes the current review info, if any, to a
 * ReviewLaunchConsumer with the request.
 */
package ab.barcodereader.review.ui;

import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ViewEvent;
import app.review.ReviewActionHandler;
import app.review.ReviewDelegate;
import app.review.ReviewInfoHolder;
import app.review.ReviewPresenter;
import app.review.flow.ActivityReviewRequest;
import app.review.flow.ReviewInfoOptionalMapper;
import app.review.flow.ReviewInfoState;
import app.review.flow.ReviewLaunchConsumer;
import app.state.Resource;

public class InAppReviewViewModel extends BaseViewModel implements ReviewPresenter.ReviewView {

  /**
   * One shared instance without review info, posted on every dismissal.
   */
  public static final ReviewInfoState DISMISS_EVENT = new ReviewInfoState();

  public final ReviewActionHandler reviewHost;

  public InAppReviewViewModel(ReviewActionHandler reviewHost) {
    this.reviewHost = reviewHost;
  }

  /**
   * The cast requires the injected handler to be a ReviewDelegate; any other implementation throws
   * ClassCastException.
   */
  @Override
  public void loadInitialState(ViewEvent startEvent) {
    ((ReviewDelegate) reviewHost).presenter.requestReview(this);
  }

  @Override
  public void onEvent(ViewEvent event) {
    super.onEvent(event);

    if (event.type == 200) {
      ActivityReviewRequest request = (ActivityReviewRequest) event;
      // Nothing is handed on when no view state exists yet or the mapper yields no review info.
      findViewState()
          .flatMap(ReviewInfoOptionalMapper.INSTANCE)
          .ifPresent(new ReviewLaunchConsumer(this, request));
    }
  }

  public void onResult(Resource<?> result) {
    // Ordinal 1 carries the review info, ordinal 2 dismisses the flow
    int ordinal = result.status.ordinal();
    if (ordinal != 1) {
      if (ordinal == 2) {
        viewStateLiveData.setValue(DISMISS_EVENT);
      }
    } else {
      ReviewInfoHolder infoHolder = (ReviewInfoHolder) result.data;
      viewStateLiveData.setValue(new ReviewInfoState(infoHolder.info));
    }
  }
}
