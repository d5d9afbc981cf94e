/*
 * Wraps a billing client for UI code and publishes setup state, purchase updates, errors and owned
 * purchases as LiveData. The client is built in the constructor with this object as its listener.
 * Its callbacks a(String, i), a(int, Throwable) and f() feed purchaseUpdates, errors and
 * setupState. setupState and ownedPurchases are created only when first requested and are reused
 * afterwards. Every write uses postValue, so callbacks may arrive on any thread. The client's d()
 * is called in onCleared.
 */
package app.doodle.common.billing;

import a.f_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import android.content.Context;
import android.content.Intent;

import app.doodle.common.async.Background;
import app.doodle.common.livedata.EventLiveData;

import com.b.a.a.a.c_2;
import com.b.a.a.a.h;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import timber.log.Timber;

public class BillingViewModel extends ViewModel implements c_2.b_2 {
    private final c_2 billingClient;
    private final MutableLiveData<com.b.a.a.a.i> purchaseUpdates = new EventLiveData<>();
    private final MutableLiveData<BillingError> errors = new EventLiveData<>();
    private MutableLiveData<SetupState> setupState;
    private MutableLiveData<Collection<h>> ownedPurchases;
    /**
     * The Context is kept for the view model's whole lifetime because the availability check reads
     * it again later. That is why the lint warning about a static field leak is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context context;

    BillingViewModel(Context context) {
        this.context = context;
        billingClient = c_2.a(context, "YOUR_GOOGLE_PLAY_LICENSE_KEY", this);
    }

    @Override
    protected void onCleared() {
        // Calls the client's d() when the view model is discarded, before the base class cleanup
        // runs.
        billingClient.d();
        super.onCleared();
    }

    public LiveData<SetupState> getSetupState() {
        // The availability check starts only on the first call. Later calls return the same
        // LiveData, which keeps the last state posted to it.
        if (setupState == null) {
            setupState = new MutableLiveData<>();
            a.h.a(createAvailabilityCheck()).a(createSetupCallback(), a.h.b);
        }
        return setupState;
    }

    public LiveData<com.b.a.a.a.i> getPurchaseUpdates() {
        return purchaseUpdates;
    }

    public LiveData<BillingError> getErrors() {
        return errors;
    }

    private Callable<Boolean> createAvailabilityCheck() {
        // Not evaluated here; it runs only when the task started in getSetupState calls it.
        return () -> c_2.a(context);
    }

    private f_2<Boolean, Void> createSetupCallback() {
        return result -> {
            Boolean available = Background.getResult(result);
            // A null result counts as unavailable, so both flags of the posted SetupState are
            // false.
            if (available != null && available) {
                // If e() returns true, the ready state is posted at once. Otherwise c() is called
                // and nothing is posted here, so setupState stays empty until f() posts to it.
                if (billingClient.e()) {
                    setupState.postValue(new SetupState(true, true));
                } else {
                    billingClient.c();
                }
            } else {
                setupState.postValue(new SetupState(false, false));
            }
            return null;
        };
    }

    public LiveData<Collection<h>> queryOwnedPurchases(ArrayList<String> productIds) {
        // Only the first call starts a query, using the productIds passed that time. Later calls
        // return the same LiveData even if they pass different ids.
        if (ownedPurchases == null) {
            ownedPurchases = new MutableLiveData<>();
            Callable<Collection<h>> callable = () -> billingClient.a(productIds);
            final f_2<Collection<h>, Void> callback = result -> {
                ownedPurchases.postValue(Background.getResult(result));
                return null;
            };
            a.h.a(callable).a(callback);
        }
        return ownedPurchases;
    }

    public void purchase(final Activity activity, final String productId) {
        // Handed to Background.runAsync; the value returned by a(activity, productId) is not used.
        Background.runAsync(() -> billingClient.a(activity, productId));
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns the client's answer about this activity result, so callers must forward their
        // activity results here for a purchase to complete.
        return billingClient.a(requestCode, resultCode, data);
    }

    @Override
    public void e() {
    }

    @Override
    public void a(String productId, com.b.a.a.a.i purchaseDetails) {
        // Only the purchase details are forwarded; productId is dropped.
        purchaseUpdates.postValue(purchaseDetails);
    }

    @Override
    public void a(int code, Throwable error) {
        BillingError billingError = new BillingError(code, error);
        // Only code 113 is passed on to observers of getErrors(). Errors with any code are still
        // checked below for logging.
        if (code == 113) {
            errors.postValue(billingError);
        }
        // Logs unexpected errors wrapped in a RuntimeException that keeps the original error as
        // its cause, so its stack trace is preserved.
        if (billingError.isUnexpected()) {
            Timber.e(new RuntimeException(billingError.toString(), billingError.getError()));
        }
    }

    @Override
    public void f() {
        // Writes to setupState, which exists only after getSetupState() has been called at least
        // once.
        setupState.postValue(new SetupState(true, true));
    }

    public void consume(String productId) {
        Background.runAsync(() -> consumeProduct(productId));
    }

    public void consumeOwnedProducts() {
        Background.runAsync(() -> {
            List<String> ownedSkuList = billingClient.f();
            Timber.e("Owned products=%s", ownedSkuList);
            // A null list from f() means nothing is consumed.
            if (ownedSkuList != null) {
                for (String productId : ownedSkuList) {
                    // Products are consumed one after another on the same background task. A false
                    // result for one product is only logged, and the loop goes on to the next.
                    consumeProduct(productId);
                }
            }
            return null;
        });
    }

    private boolean consumeProduct(String productId) {
        // The boolean from c(productId) is logged at debug level and returned. consume() ignores
        // it.
        boolean consumed = billingClient.c(productId);
        Timber.d("product=%s consumed=%b", productId, consumed);
        return consumed;
    }

}
