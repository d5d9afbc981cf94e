/*
 * ActivityProvider backed directly by an AppCompatActivity: every method forwards to that
 * activity, which serves as both the context and the activity.
 */
package e.b.a.b.g.activity;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

public class AppCompatActivityHost implements ActivityProvider {

    public final AppCompatActivity activity;

    public AppCompatActivityHost(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        // The context is the activity itself, so anything holding it keeps the activity alive.
        return activity;
    }

    @Override
    public Lifecycle getLifecycle() {
        return activity.getLifecycle();
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // androidx rejects registration once the activity has started, throwing
        // IllegalStateException, so callers register during setup.
        return activity.registerForActivityResult(contract, callback);
    }

    @Override
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultRegistry registry, ActivityResultCallback<O> callback) {
        return activity.registerForActivityResult(contract, registry, callback);
    }
}
