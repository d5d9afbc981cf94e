/*
 * Placeholder host with no activity. Its lifecycle is the whole process's, so observers added
 * through it follow the app going to the foreground and background; getContext and both
 * registration methods throw UnsupportedOperationException, and getActivity defers to
 * ActivityUtils.asActivity.
 */
package e.b.a.b.g.activity;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

public class NullActivityProvider implements ActivityProvider {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NullActivityProvider NULL_HOST = new NullActivityProvider();

    @Override
    public Context getContext() {
        // Checks such as ContextPermissionCheck fail with this exception when given this host.
        throw new UnsupportedOperationException();
    }

    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    @Override
    public AppCompatActivity getActivity() {
        return ActivityUtils.asActivity(this);
    }

    @Override
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultRegistry registry, ActivityResultCallback<O> callback) {
        throw new UnsupportedOperationException();
    }
}
