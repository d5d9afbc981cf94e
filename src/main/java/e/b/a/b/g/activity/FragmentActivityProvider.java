/*
 * ActivityProvider backed by a Fragment: context and activity come from the fragment's host, while
 * lifecycle and result registration use the fragment itself.
 */
package e.b.a.b.g.activity;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public class FragmentActivityProvider implements ActivityProvider {

    public final Fragment fragment;

    public FragmentActivityProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        // requireContext throws IllegalStateException while the fragment is not attached.
        return fragment.requireContext();
    }

    @Override
    public Lifecycle getLifecycle() {
        return fragment.getLifecycle();
    }

    @Override
    public AppCompatActivity getActivity() {
        // Apart from failing when detached, the cast throws ClassCastException if the host
        // activity is not an AppCompatActivity.
        return (AppCompatActivity) fragment.requireActivity();
    }

    @Override
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // androidx rejects this once the fragment is past creation, so register during
        // initialization, onAttach or onCreate.
        return fragment.registerForActivityResult(contract, callback);
    }

    @Override
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultRegistry registry, ActivityResultCallback<O> callback) {
        return fragment.registerForActivityResult(contract, registry, callback);
    }
}
