/*
 * Pulls the review info out of a state as an Optional, which is empty while no info has been
 * stored.
 */
package app.review.flow;

import com.google.android.play.core.review.ReviewInfo;

import java.util.Optional;
import java.util.function.Function;

public final class ReviewInfoOptionalMapper implements Function<ReviewInfoState, Optional<ReviewInfo>> {
    /**
     * The mapper holds no state, so one shared instance serves every caller.
     */
    public static final ReviewInfoOptionalMapper INSTANCE = new ReviewInfoOptionalMapper();

    @Override
    public final Optional<ReviewInfo> apply(ReviewInfoState state) {
        return Optional.ofNullable(state.info);
    }
}
