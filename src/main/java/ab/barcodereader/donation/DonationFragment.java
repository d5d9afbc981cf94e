/*
 * Donation screen that builds three view groups from one layout (a progress indicator, an error
 * panel and the product content) and drives them from DonationViewModel. On view creation it hides
 * everything but the progress indicator, hooks the view model's billing client and connectivity
 * checker to the fragment lifecycle, and starts the product query once per view model. It then
 * observes the purchase result and the one-shot fragment actions. These actions call back into
 * this class through DonationListener, either to show a chosen item or to move to the thank-you
 * screen.
 */
package ab.barcodereader.donation;

import ab.barcodereader.R;

import app.ui.binding.ButtonIconLabelBinding;
import app.ui.binding.ProgressIndicatorBinding;
import app.ui.binding.SliderBinding;
import app.donation.CloseOnGoOnlineObserver;
import app.donation.DonateClickListener;
import app.donation.DonationItem;
import app.donation.DonationListener;
import app.donation.StateObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import app.misc.Placeholder;
import e.b.a.b.g.activity.ChildFragmentLifecycleProvider;
import e.b.a.b.g.livedata.ResultLiveData;

import app.lifecycle.FragmentCallbackObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DonationFragment extends Hilt_DonationFragment<ProgressIndicatorBinding>
        implements DonationListener {

    public DonationViewModel viewModel;

    /**
     * Only checked for non-null in onCreate, which fails fast if injection has not run; nothing
     * else here reads it.
     */
    public Placeholder viewModelFactory;

    /**
     * Both bindings are set by inflateBinding and cleared in onDestroyView, so they are valid only
     * while the view exists.
     */
    public ButtonIconLabelBinding errorBinding;
    public SliderBinding contentBinding;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public ProgressIndicatorBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        // Inflated with attachToRoot false, so the view is not added to container here.
        View viewRoot = inflater.inflate(R.layout.donation_fragment,
                container, false);
        int id = R.id.progress_donation;
        CircularProgressIndicator progressIndicator;
        progressIndicator = viewRoot.findViewById(id);
        // Every required view is checked the same way: a missing ID throws NullPointerException
        // carrying the resource name, so a layout change fails at inflation rather than later.
        if (progressIndicator == null) {
            String missingId = viewRoot.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout root must be a ConstraintLayout or this cast throws ClassCastException; it is
        // passed as both the root and the last binding argument.
        ConstraintLayout rootView = (ConstraintLayout) viewRoot;
        // Stored in this.binding before the remaining lookups, because the content lookups below
        // read this.binding.rootView.
        this.binding = new ProgressIndicatorBinding(rootView, progressIndicator, rootView);
        View root = rootView;
        id = R.id.button_resolve_error;
        View root2;
        MaterialButton button;
        button = root.findViewById(id);
        if (button == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.image_error;
        AppCompatImageView appCompatImageView;
        appCompatImageView = root.findViewById(id);
        if (appCompatImageView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.text_error_message;
        MaterialTextView materialTextView;
        materialTextView = root.findViewById(id);
        if (materialTextView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The error panel wraps the same root, so its button, image and message live in the
        // donation layout itself.
        this.errorBinding =
                new ButtonIconLabelBinding((ConstraintLayout) root, button, appCompatImageView,
                        materialTextView);
        // root2 is again the layout root, so all three bindings share one view tree.
        root2 = this.binding.rootView;
        id = R.id.button_donate;
        MaterialButton donateButton;
        donateButton = root2.findViewById(id);
        if (donateButton == null) {
            String missingId = root2.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.image_donation;
        AppCompatImageView imageView;
        imageView = root2.findViewById(id);
        if (imageView == null) {
            String missingId = root2.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.slider_donation;
        Slider slider;
        slider = root2.findViewById(id);
        if (slider == null) {
            String missingId = root2.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.text_donation_name;
        MaterialTextView name;
        name = root2.findViewById(id);
        if (name == null) {
            String missingId = root2.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.text_donation_price;
        MaterialTextView price;
        price = root2.findViewById(id);
        if (price == null) {
            String missingId = root2.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.text_donation_rationale;
        MaterialTextView rationale;
        rationale = root2.findViewById(id);
        if (rationale == null) {
            String missingId = root2.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.text_more_rationale;
        MaterialTextView moreRationale;
        moreRationale = root2.findViewById(id);
        if (moreRationale == null) {
            String missingId = root2.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        contentBinding = new SliderBinding((ConstraintLayout) root2, donateButton,
                imageView, slider, name, price, rationale, moreRationale);
        return this.binding;
    }

    // Hides every child of the root except the progress indicator.
    public final void hideOtherViews() {
        // Children are gathered first and hidden in a second pass; a child with no ID never equals
        // progress_donation and so is hidden too.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < this.binding.rootView.getChildCount(); i++) {
            View childAt = this.binding.rootView.getChildAt(i);
            if ((childAt.getId() == R.id.progress_donation) == false) {
                views.add(childAt);
            }
        }
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public final void showContent(DonationItem donation, boolean isChanged) {
        // Only a changed item starts a delayed transition on the root, so the visibility switches
        // below animate instead of jumping.
        if (isChanged) {
            TransitionManager.beginDelayedTransition(this.binding.rootView, null);
        }
        // Each view is made visible before the item's value is applied to it; the rationale texts,
        // slider and button are left as they are.
        this.contentBinding.icon.setVisibility(View.VISIBLE);
        donation.image.applyTo(this.contentBinding.icon);
        this.contentBinding.secondLabel.setVisibility(View.VISIBLE);
        donation.price.applyTo(this.contentBinding.secondLabel);
        this.contentBinding.firstLabel.setVisibility(View.VISIBLE);
        donation.name.applyTo(this.contentBinding.firstLabel);
    }

    public final void showLoading() {
        // Animates the switch, then hides the progress indicator and, through hideOtherViews,
        // every other child.
        TransitionManager.beginDelayedTransition(this.binding.rootView, null);
        this.binding.progressIndicator.setVisibility(View.INVISIBLE);
        hideOtherViews();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fails in onCreate if injection, which the base class runs from onAttach, did not set the
        // factory.
        Objects.requireNonNull(this.viewModelFactory);
        // Scoped to this fragment, so the view model and its purchaseResult outlive view
        // recreation but not the fragment.
        this.viewModel = new ViewModelProvider(this).get(DonationViewModel.class);
    }

    @Override
    public void onItemSelected(DonationItem donationItemMapper) {
        showContent(donationItemMapper, true);
    }

    @Override
    public void onDestroyView() {
        errorBinding = null;
        contentBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onRetry() {
        // Despite its name, onRetry moves to the thank-you screen; NavigateObserver calls it after
        // purchases are consumed.
        b.j.b.f_2.y(requireView()).navigate(R.id.action_donationFragment_to_thankYouFragment);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        hideOtherViews();
        Slider slider = this.contentBinding.slider;
        // A step of 1 keeps the slider on whole values.
        slider.setStepSize(1.0f);
        slider.setLabelBehavior(2);
        this.contentBinding.button.setOnClickListener(new DonateClickListener(this));
        DonationViewModel viewModel = this.viewModel;
        ChildFragmentLifecycleProvider fragmentLifecycleProvider =
                new ChildFragmentLifecycleProvider(this);
        // The listener is set before register, so callbacks raised during registration already
        // reach the view model.
        viewModel.billingClient.setListener(viewModel);
        viewModel.billingClient.register(fragmentLifecycleProvider);
        viewModel.networkState.register(fragmentLifecycleProvider);
        // The purchase result is created and queried only once per view model.
        if (viewModel.purchaseResult == null) {
            // Created before queryPurchases because that call immediately uses
            // purchaseResult.callback and would throw if the field were still null.
            viewModel.purchaseResult = new ResultLiveData<>();
            viewModel.queryPurchases();
            // Connectivity changes feed the same result through CloseOnGoOnlineObserver for as
            // long as the view model lives.
            viewModel.purchaseResult.addSource(viewModel.networkState.observeConnectivity(),
                    new CloseOnGoOnlineObserver(viewModel));
        }
        // Both observers bind to the view lifecycle, so each recreated view subscribes again while
        // the view model keeps its state.
        viewModel.purchaseResult.observe(getViewLifecycleOwner(),
                new StateObserver(this));
        // Delivers the view model's FragmentAction events, such as NavigateObserver and
        // ShowStateObserver, which call this fragment's DonationListener methods.
        this.viewModel.liveEvents.observe(getViewLifecycleOwner(),
                new FragmentCallbackObserver(this));
    }
}
