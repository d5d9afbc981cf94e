/*
 * Returns the picked event to the caller by setting an OK result that carries the event and then
 * finishing the activity.
 */
package app.calendar.picker.ui;

import android.app.Activity;

import app.calendar.picker.intent.EventResult;

import app.lifecycle.FragmentAction;

import java.io.NotSerializableException;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;

import timber.log.Timber;

public class EventResultAction implements FragmentAction {

    public final EventResult eventResult;

    public EventResultAction(EventResult eventResult) {
        this.eventResult = eventResult;
    }

    @Override
    public void perform(Fragment fragment) {
        fragment.requireActivity().setResult(Activity.RESULT_OK, eventResult.toIntent());
        try {
            fragment.requireActivity().finish();
        } catch (RuntimeException exception) {
            fragment.requireActivity().setResult(Activity.RESULT_CANCELED, null);

            Throwable cause = exception.getCause();
            // A NotSerializableException cause is wrapped with the event's text so the log shows
            // which event could not be sent.
            RuntimeException logged = cause instanceof NotSerializableException ? new RuntimeException("Could not serialize event=" + eventResult, exception) : exception;
            Timber.e(logged);
        }
    }
}
