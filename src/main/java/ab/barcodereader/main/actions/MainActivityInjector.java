/*
 * Hilt context-available listener that performs member injection into MainActivity the first time
 * a Context becomes available.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.Hilt_MainActivity;
import ab.barcodereader.main.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MainActivityInjector implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityInjector(final Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag limits this to once per activity instance, so a later callback does
        // not inject the fields again. The cast to MainActivityCallback throws if the component
        // does not implement it.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityCallback) activity.generatedComponent()).inject((MainActivity) activity);
        }

    }
}
