package app.dispatch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import timber.log.Timber;

/**
 * Starts the intents that actions, dialogs and requestors build. When no installed activity
 * handles an intent, the failure is logged and the caller goes on.
 */
public class IntentDispatcher {

    public IntentDispatcher() {
    }

    /**
     * Starts the intent from the given (activity) context.
     */
    public void dispatch(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }

    /**
     * Starts the intent from the fragment, so the result comes back to its host.
     */
    public void startActivity(Fragment fragment, Intent intent) {
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }

    /**
     * Launches a registered result launcher with its input.
     */
    public <I> void launch(ActivityResultLauncher<I> launcher, I input) {
        try {
            launcher.launch(input);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }
}
