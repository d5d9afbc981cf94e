/*
 * Application-wide initializer that keeps the billing client consuming pending purchases.
 * initialize stores the application, subscribes to activity callbacks and the process lifecycle,
 * and registers the billing client without a host. After that, every activity post-resume triggers
 * consumePendingPurchases. The other activity and lifecycle callbacks only forward to shared
 * dispatch helpers.
 */
package ab.barcodereader.donation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.lifecycle3.ActivityLifecycleDispatch;
import app.lifecycle3.ActivityLifecycleListener;
import app.init.ApplicationInitializer;
import e.b.a.b.g.activity.ActivityProvider;
import e.b.a.b.g.activity.NullActivityProvider;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.lifecycle.LifecycleListener;
import com.toolkit.billing.BillingClient;

import timber.log.Timber;

public class PurchasesConsumerInitializer
        implements ApplicationInitializer, ActivityLifecycleListener, LifecycleListener {

    /**
     * Null until initialize runs; onDestroy dereferences it, so onDestroy must not run before
     * initialize.
     */
    public Application application;
    public final BillingClient billingClient;

    public PurchasesConsumerInitializer(
            BillingClient billingClient
    ) {
        this.billingClient = billingClient;
    }

    @Override
    public void register(ActivityProvider host) {
        host.getLifecycle().addObserver(this);
        // The host's lifecycle is observed, but the billing client is given NULL_HOST rather than
        // the host itself.
        this.billingClient.register(NullActivityProvider.NULL_HOST);
    }

    @Override
    public void initialize(Application application) {
        this.application = application;
        // Activity callbacks drive onActivityPostResumed; the process lifecycle drives the
        // annotated methods below.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The same host-less registration as register, done here at application start.
        this.billingClient.register(NullActivityProvider.NULL_HOST);
    }

    @Override
    public void onDestroy() {
        // Only the activity callbacks are removed here; the process-lifecycle observer stays
        // attached.
        this.application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Callbacks with no work of their own forward themselves and their arguments to
        // ActivityLifecycleDispatch.
        ActivityLifecycleDispatch.onActivityCreated(this, activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityLifecycleDispatch.onActivityDestroyed(this, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityLifecycleDispatch.onActivityPaused(this, activity);
    }

    // Consumes purchases that are still pending whenever an activity comes to the foreground.
    @Override
    public void onActivityPostResumed(Activity activity) {
        Object[] objArr = {activity};
        Timber.v("onActivityPostResumed activity=%s", objArr);
        // Runs on every post-resume, so repeated resumes repeat the call.
        this.billingClient.consumePendingPurchases();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityLifecycleDispatch.onActivityResumed(this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(
            Activity activity, Bundle bundle) {
        ActivityLifecycleDispatch.onActivitySaveInstanceState(this, activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityLifecycleDispatch.onActivityStarted(this, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityLifecycleDispatch.onActivityStopped(this, activity);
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
}
