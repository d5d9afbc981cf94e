/*
 * Reports whether billing can be reached: it asks the InitializedBillingClientSupplier to connect
 * and writes the outcome into a MainViewModel as a true or false flag. The callback given to
 * register is treated as a MainViewModelClickListener. Its view model receives the flag, and its
 * run method is called from the connection listener's run. Registering with an activity provider
 * only hands the provider to the supplier. Each lifecycle method passes this object to
 * LifecycleHelper.
 */
package com.zaltaza.billingr.google;

import ab.barcodereader.main.MainViewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import ab.barcodereader.main.actions.MainViewModelClickListener;

import com.android.billingclient.api.BillingClient;

import app.billing.BillingException;
import app.billing.BillingLifecycleObserver;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.activity.ActivityProvider;

public class GoogleBillingAvailabilityChecker implements BillingLifecycleObserver {

    /**
     * The supplier holds one connection listener, and connect replaces it, so a later connect call
     * on the same supplier takes over the outcome.
     */
    public final InitializedBillingClientSupplier billingClientSupplier;

    public GoogleBillingAvailabilityChecker(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void register(Callback callback) {
        // The callback must be a MainViewModelClickListener, because all three listener methods
        // cast it; any other type throws ClassCastException when one of them runs.
        billingClientSupplier.connect(new InitializedBillingClientSupplier.ConnectionListener() {

            @Override
            public void run() {
                ((MainViewModelClickListener) callback).run();
            }

            @Override
            public void onSuccess(BillingClient billingClient) {
                // A successful connection sets the flag to true and a BillingException sets it to
                // false, so the view model holds whichever outcome was reported last.
                MainViewModel.setBillingAvailable(((MainViewModelClickListener) callback).viewModel, true);
            }

            @Override
            public void onFailure(BillingException exception) {
                MainViewModel.setBillingAvailable(((MainViewModelClickListener) callback).viewModel, false);
            }
        });
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        billingClientSupplier.register(activityProvider);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleHelper.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleHelper.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleHelper.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleHelper.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleHelper.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleHelper.onStop(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleHelper.onDestroy(this);
    }
}
