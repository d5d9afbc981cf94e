/*
 * View model for the donation screen. It asks the billing client for the seven donation products,
 * reports query failures into purchaseResult as error states, and consumes the purchases the
 * billing client hands it through BillingListener. When a consumption result accounts for those
 * purchases, it posts NAVIGATE_OBSERVER to liveEvents, and the fragment runs that action to reach
 * the thank-you screen; ShowStateObserver likewise wraps an item for onItemSelected. The fragment
 * creates purchaseResult, so the methods that read it need DonationFragment.onViewCreated to have
 * run first.
 */
package ab.barcodereader.donation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import app.donation.DonationItem;
import app.donation.DonationItemMapper;
import app.donation.DonationListener;
import app.donation.ErrorAction;
import app.donation.ErrorDonationState;
import app.donation.ErrorWithAction;
import app.donation.LoadedResourcePredicate;
import app.donation.ProductSelection;
import app.donation.ProductsListener;
import app.donation.ResourceDataExtractor;

import com.google.common.collect.ImmutableList;
import e.b.a.b.g.activity.ActivityProvider;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.lifecycle.LifecycleListener;
import e.b.a.b.g.livedata.ResultLiveData;
import e.b.a.b.g.livedata.SingleEventLiveData;
import app.billing.BillingCallbacks;
import com.toolkit.billing.BillingClient;
import app.billing.BillingException;
import app.billing.BillingListener;
import app.billing.core.Purchase2;
import app.billing.core.PurchaseQueue;
import app.billing.core.ListenerCallbacks;
import app.billing.core.ResultListener;
import app.billing.sku.SkuDetailsFetcher;
import app.state.Resource;
import lib.common.android.core.network.ConnectivityChecker;

import app.lifecycle.FragmentAction;

import tasks.TaskExecutor;

import java.util.Optional;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import timber.log.Timber;

public class DonationViewModel extends ViewModel
        implements LifecycleListener, BillingListener {

    /**
     * One-shot actions for the fragment; each value is a FragmentAction run against whichever
     * fragment observes it.
     */
    public final SingleEventLiveData<FragmentAction> liveEvents = new SingleEventLiveData<>();
    /**
     * Fixed list sent to fetchSkuDetails on every query.
     */
    public static final ImmutableList<String> PRODUCT_IDS =
            ImmutableList.of("donate.coffee",
                    "donate.diet.coke",
                    "donate.burger",
                    "donate.gift",
                    "donate.beer",
                    "donate.movie",
                    "donate.pizza");
    public ExecutorService executor = TaskExecutor.INSTANCE;
    public final BillingClient billingClient;
    public final DonationItemMapper savedState;
    public final ConnectivityChecker networkState;
    /**
     * Null until DonationFragment.onViewCreated assigns it; getSelectedDonation and queryPurchases
     * dereference it without a check.
     */
    public ResultLiveData<ProductSelection> purchaseResult;

    /**
     * The action holds no state, so this one shared instance is posted every time.
     */
    public static final NavigateObserver NAVIGATE_OBSERVER = new NavigateObserver();

    public static class NavigateObserver implements FragmentAction {

        @Override
        public void perform(androidx.fragment.app.Fragment fragment) {
            ((DonationListener) fragment).onRetry();
        }
    }

    /**
     * Carries the chosen item to the fragment's onItemSelected.
     */
    public static class ShowStateObserver implements FragmentAction {

        public final DonationItem item;

        public ShowStateObserver(DonationItem item) {
            this.item = item;
        }

        @Override
        public void perform(androidx.fragment.app.Fragment fragment) {
            ((DonationListener) fragment).onItemSelected(item);
        }
    }

    public DonationViewModel(
            BillingClient billingClient,
            DonationItemMapper savedState,
            ConnectivityChecker networkState
    ) {
        this.billingClient = billingClient;
        this.savedState = savedState;
        this.networkState = networkState;
    }

    @Override
    public void onCleared() {
        // Drops this view model as the billing listener when the view model is cleared.
        this.billingClient.setListener(null);
    }

    public final Optional<ProductSelection> getSelectedDonation() {
        // Empty when no value is set or the value fails LoadedResourcePredicate; otherwise it
        // holds ResourceDataExtractor's result.
        Resource<ProductSelection> value = this.purchaseResult.getValue();
        return Optional.ofNullable(value)
                .filter(LoadedResourcePredicate.INSTANCE)
                .map(ResourceDataExtractor.INSTANCE);
    }

    public final void queryPurchases() {
        // Signals the result's callback before the fetch starts; SkuCallback later reports
        // failures into the same result.
        this.purchaseResult.callback.onComplete();
        this.billingClient
                .fetchSkuDetails(PRODUCT_IDS, new SkuCallback());
    }

    /**
     * Hears how the product query failed; SkuDetailsFetchHandler hands the loaded products to
     * viewModel's purchaseResult.
     */
    public class SkuCallback implements SkuDetailsFetcher.Callback {

        public final DonationViewModel viewModel = DonationViewModel.this;

        @Override
        public void run() {
            // Used when billing cannot be used at all; unlike onError, this error state carries no
            // action.
            DonationViewModel.this.purchaseResult.callback.onError(
                    new ErrorDonationState("Billing is unavailable!"));
        }

        // The offered action depends on whether the device is currently online.
        @Override
        public void onError(BillingException e) {
            // A null connectivity value counts as offline: online offers RETRY, offline offers
            // GO_ONLINE.
            if (Optional
                    .ofNullable(DonationViewModel.this.networkState.observeConnectivity().getValue())
                    .orElse(Boolean.FALSE)) {
                DonationViewModel.this.purchaseResult.callback.onError(
                        new ErrorWithAction(e, ErrorAction.RETRY));
            } else {
                DonationViewModel.this.purchaseResult.callback.onError(
                        new ErrorWithAction(e, ErrorAction.GO_ONLINE));
            }
        }
    }

    @Override
    public void register(ActivityProvider host) {
        // Listener first, then registration, in the same order DonationFragment uses.
        this.billingClient.setListener(this);
        this.billingClient.register(host);
        this.networkState.register(host);
    }

    @Override
    public void showPurchases(List<Purchase2> purchases) {
        this.billingClient.consumePurchases(purchases, new ResultListener() {
            @Override
            public void onError(
                    BillingException e
            ) {
                DonationViewModel donationViewModel = DonationViewModel.this;
                // A failed consumption restarts the billing connection with a ProductsListener for
                // this view model.
                donationViewModel.billingClient.startConnection(new ProductsListener(donationViewModel));
            }

            @Override
            public void onResult(
                    PurchaseQueue result
            ) {
                DonationViewModel donationViewModel = DonationViewModel.this;
                List<Purchase2> list = purchases;
                ImmutableList<String> immutableList = PRODUCT_IDS;
                Objects.requireNonNull(donationViewModel);
                // Worked case: one purchase passed in and a result with 1 purchase, 0 completed
                // and 1 pending gives 1 == 0 + 1 and 1 == 1, so it navigates; with 2 passed in,
                // the second test fails and it only logs.
                int size = result.purchases.size();
                int size2 = result.pendingPurchases.size();
                // Navigates on only when every purchase was accounted for.
                if (((size == result.completedPurchases.size() + size2) && result.pendingPurchases
                        .size() == list.size())) {
                    // postValue hands the action over to the main thread, so this works whichever
                    // thread the consumption result arrives on.
                    DonationViewModel.this.liveEvents.postValue(NAVIGATE_OBSERVER);
                } else {
                    Object[] objArr = {result};
                    Timber.i("Purchase was not successful, purchasesConsumptionResult=%s",
                            objArr);
                }
            }

            @Override
            public void run() {
                ListenerCallbacks.onClear(this);
            }
        });
    }

    /**
     * run and showError, and every lifecycle method below, only forward this instance to shared
     * helpers.
     */
    @Override
    public void run() {
        BillingCallbacks.attach(this);
    }

    @Override
    public void showError(BillingException billingException) {
        BillingCallbacks.reportError(this, billingException);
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
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleHelper.onDestroy(this);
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
