package ab.barcodereader.main.actions;

import android.content.Context;

public class MainActivityInjector implements b.a.d.b_2 {
    public final Hilt_MainActivity activity;

    public MainActivityInjector(final Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The injected flag makes injection run once; later calls do nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityCallback) activity.generatedComponent()).inject((MainActivity) activity);
        }

    }
}
