package app.task.event;

import com.example.android.mvi.base.MviEvent;

/**
 * Base of the events that hand a result (a bundle, a frame or a bound camera) to the view model.
 * The code is the event id the view model switches on.
 */
public class ResultEvent extends MviEvent {

    public ResultEvent(int code) {
        super(code);
    }
}
