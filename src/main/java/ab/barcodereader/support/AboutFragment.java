/*
 * Shows an about screen with a formatted message and a list of donation products backed by in-app
 * billing. a(Bundle) creates the billing view model and subscribes to its errors; b(Bundle)
 * subscribes to the setup state, and a ready, supported state triggers a query of owned purchases
 * for the donation ids. Errors, an unusable setup state and the fallback branch of
 * onProductsLoaded all end in showFallback, while the other branch consumes owned products and
 * renders a ProductsState. currentState holds whichever state was rendered last.
 */
package ab.barcodereader.support;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import ab.barcodereader.R;
import ab.barcodereader.settings.SettingsStore;

import app.doodle.common.billing.BillingError;
import app.doodle.common.billing.SetupState;
import app.doodle.common.billing.BillingViewModel;
import app.doodle.common.fragment.BaseFragment;
import app.doodle.common.fragment.FragmentHelper;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public class AboutFragment extends BaseFragment {
    /**
     * The six donation product ids handed to queryOwnedPurchases, in the order listed.
     */
    private static final ArrayList<String> donateSkus = Lists.newArrayList(new String[]{
            "donate.diet.coke",
            "donate.coffee",
            "donate.beer",
            "donate.burger",
            "donate.movie",
            "donate.gift"});

    ViewModelProvider.Factory viewModelFactory;

    FragmentHelper fragmentHelper;

    FirebaseAnalytics analytics;

    SettingsStore settings;

    BillingViewModel billingViewModel;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.products)
    RecyclerView products;

    @BindView(R.id.fee_message)
    TextView fee;

    @BindView(R.id.buy_us_label)
    TextView buyUs;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * The three adapter fields are chained: rootAdapter goes into itemAdapter's constructor,
     * fastAdapter is built from itemAdapter, and only fastAdapter is attached to the RecyclerView
     * in onViewCreated.
     */
    final com.mikepenz.a.f.b_2<com.mikepenz.a.c.a_2> rootAdapter = new com.mikepenz.a.f.b_2<>(null);

    final com.mikepenz.a.a.a_2<com.mikepenz.a.c.a_2> itemAdapter = new com.mikepenz.a.a.a_2<>(rootAdapter);

    final com.mikepenz.a.b_2<com.mikepenz.a.c.a_2> fastAdapter = com.mikepenz.a.b_2.a(itemAdapter);

    /**
     * Assigned only by showFallback and onProductsLoaded, each of which replaces it with a new
     * state and renders it; it stays null until one of them runs.
     */
    private AboutState currentState;

    /**
     * billingViewModel is assigned here, and both b(Bundle) and handleActivityResult dereference
     * it, so they rely on this method having run first.
     */
    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        // Obtain the billing view model to handle in-app billing
        billingViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(BillingViewModel.class);

        // Observe ViewModel Errors
        billingViewModel.getErrors()
                .observe(this, this::onBillingFailed);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    /**
     * Builds the message with the first two strings joined by a space on one line and the next two
     * as separate paragraphs, giving "<name> <features>\n\n<work>\n\n<donate>".
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Format message
        String text = String.format(
                Locale.getDefault(),
                "%s %s\n\n%s\n\n%s",
                d(R.string.app_name),
                d(R.string.app_features),
                d(R.string.team_hard_work),
                d(R.string.plz_donate));

        // Set about message
        message.setText(text);

        // Adapt the recycler view
        products.setNestedScrollingEnabled(false);
        products.setItemAnimator(new DefaultItemAnimator());
        products.setAdapter(fastAdapter);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        // When o() gives null, the screen name and title are skipped, but the setup-state observer
        // below is still registered.
        Activity activity = o();
        if (activity != null) {
            analytics.setCurrentScreen(activity, "about", null);
            activity.setTitle(R.string.about);
        }

        // Get the setup state and start loading products
        billingViewModel.getSetupState()
                .observe(this, this::onPurchaseStateLoaded);
    }

    /**
     * Any error, whatever its content, leads to the fallback.
     */
    private void onBillingFailed(BillingError error) {
        // Show fallback
        showFallback();
    }

    /**
     * @param state the purchase state
     */
    private void onPurchaseStateLoaded(SetupState state) {
        // If purchase state is null or purchases are not supported, show fallback
        if (state == null || !state.isInitialized() || !state.isPurchaseSupported()) {
            // Show fallback
            showFallback();
        }

        // Otherwise, query the products
        else {
            // Observe the queried products, then
            // show either fallback or data
            billingViewModel.queryOwnedPurchases(donateSkus)
                    .observe(this, this::onProductsLoaded);
        }
    }

    /**
     * Consumption of owned products is requested before rendering, and the new ProductsState
     * receives the purchases exactly as loaded. Each setup-state emission that passes the checks
     * in onPurchaseStateLoaded starts a fresh query with its own observer, so this can run more
     * than once.
     */
    private void onProductsLoaded(Collection<com.b.a.a.a.h> purchases) {
        // If purchases are empty show fallback
        if (org.apache.commons.b.a_2.a(purchases)) {
            showFallback();
        }

        // Otherwise, handle consuming purchases,
        // then show the data
        else {
            // Consume owned products
            billingViewModel.consumeOwnedProducts();

            // Update state
            currentState = new ProductsState(this, purchases);

            // Render
            currentState.render();
        }
    }

    /**
     * Shared end point for billing errors, unusable setup states and the fallback branch of
     * onProductsLoaded; each call builds a new FallbackState.
     */
    private void showFallback() {
        // Update state
        currentState = new FallbackState(this);

        // Render
        currentState.render();
    }

    /**
     * Returns the billing view model's answer unchanged; billing results reach the model only
     * through this call, and it fails if a(Bundle) has not assigned billingViewModel.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return billingViewModel
                .handleActivityResult(requestCode, resultCode, data);
    }
}
