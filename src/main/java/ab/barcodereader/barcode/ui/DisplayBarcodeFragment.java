/*
 * Shows one stored barcode. The binding is inflated and checked first. onCreate then obtains both
 * view models and registers the result launcher and permission observer. onViewCreated inflates
 * the toolbar menu and sets up the list before it binds the view model and sends it the launch
 * extras as a BundleState. Each render call then updates menu visibility, the favorite toggle, the
 * barcode image, the field list and the main action button from a DisplayBarcodeViewState. Click
 * listeners are rebuilt on every render with that state, so later clicks act on the most recently
 * rendered state.
 */
package ab.barcodereader.barcode.ui;

import app.ui.confirm.ConfirmDeletionDialog;
import app.barcode.display.BarcodeFieldItem;
import app.barcode.display.ToolbarMenuClickListener;
import app.barcode.display.ListItemClickListener;
import app.barcode.display.MainActionClickListener;
import app.barcode.display.BarcodeFragmentEvents;
import app.barcode.display.ViewCaster;
import app.barcode.display.DisplayBarcodeViewState;
import app.barcode.display.DisplayOptionsListener;
import app.barcode.display.FavoriteMenuItemSupplier;
import app.barcode.display.FabClickListener;
import app.barcode.display.FinishActivityClickListener;
import app.barcode.display.FragmentFieldSupplier;
import app.barcode.display.NoOpEventHandler;
import app.barcode.display.state.BundleState;
import app.ui.binding.MainScreenBinding;
import app.mvi.viewmodel.ViewEvent;
import app.mvi.viewmodel.ViewState;
import app.lifecycle.EmptyHolder;
import app.dispatch.IntentDispatcher;
import app.intent.contract.DirectIntentContract;
import app.menu3.ToolbarStyle;
import app.ui.text.StringResourceText;
import app.ui.text.TextSource;
import e.b.a.b.g.activity.ChildFragmentLifecycleProvider;
import e.b.a.b.g.activity.FragmentActivityProvider;
import app.permission4.PermissionLifecycleObserver;
import app.recycler.ItemWrapper;
import app.recycler.ArrayItemList;

import ab.barcodereader.R;
import ab.barcodereader.review.ui.InAppReviewViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.like.LikeButton;

import java.util.Optional;

import java.util.Objects;

/**
 * Implements BarcodeFragmentEvents, which lets this fragment be passed as the event target when
 * the view model is bound in onViewCreated.
 */
public class DisplayBarcodeFragment extends Hilt_DisplayBarcodeFragment<MainScreenBinding> implements BarcodeFragmentEvents {

    /**
     * Used as both toast offsets in showError; at 0, the toast sits exactly at the centre that its
     * gravity gives.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public EmptyHolder viewModelFactory;

    /**
     * Assigned in onCreate, where AndroidX requires result registration to happen before the
     * fragment starts. Results from DirectIntentContract go to a DisplayOptionsListener for this
     * fragment.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;

    public IntentDispatcher intentHandler;

    /**
     * Dereferenced in onCreate without a null check, so it must be set before onCreate runs; the
     * inject call in onAttach runs before that.
     */
    public PermissionLifecycleObserver permissionObserver;

    public ConfirmDeletionDialog navigator;

    public DisplayBarcodeViewModel viewModel;

    public InAppReviewViewModel inAppReviewViewModel;

    @Override
    public MainScreenBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.display_barcode_fragment, viewGroup, false);
        int missingId = R.id.barcode_field_list;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.barcode_field_list);
        if (recyclerView != null) {
            missingId = R.id.barcode_image;
            AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.barcode_image);
            if (icon != null) {
                missingId = R.id.main_action_fab;
                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) view.findViewById(R.id.main_action_fab);
                if (fab != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        return new MainScreenBinding((CoordinatorLayout) view, recyclerView, icon, fab, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns null when the id is not in the toolbar menu, so callers rely on the menu that
     * onViewCreated inflates.
     */
    public final MenuItem findMenuItem(int menuItemId) {
        return binding.toolbar.getMenu().findItem(menuItemId);
    }

    /**
     * The Optional is empty when the favorite item has no action view. A present view is mapped
     * through ViewCaster.INSTANCE.
     */
    public final Optional<LikeButton> getFavoriteActionView() {
        return Optional.ofNullable(findMenuItem(R.id.toggle_favorite_menu_item).getActionView())
                .map(ViewCaster.INSTANCE);
    }

    /**
     * Looks up the message through the StringResourceText resource id and shows it briefly at the
     * centre. It then finishes the host activity, so any error shown here also closes the screen.
     */
    public void showError(TextSource error) {
        Context context = requireContext();
        Toast toast = Toast.makeText(context, context.getString(((StringResourceText) error).resId), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, INITIAL_VALUE, INITIAL_VALUE);
        toast.show();
        requireActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view models and the launcher are set up here, once per fragment instance, before
        // onViewCreated uses them.
        super.onCreate(savedInstanceState);
        ToolbarStyle.ALTERNATE_STYLE.applyTo(this);
        Objects.requireNonNull(viewModelFactory);
        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive view
        // recreation and configuration changes while the fragment's scope is alive.
        viewModel = new ViewModelProvider(this).get(DisplayBarcodeViewModel.class);
        Objects.requireNonNull(viewModelFactory);
        inAppReviewViewModel = new ViewModelProvider(this).get(InAppReviewViewModel.class);
        activityResultLauncher = registerForActivityResult(DirectIntentContract.instance, new DisplayOptionsListener(this));
        permissionObserver.register(new FragmentActivityProvider(this));
    }

    @Override
    public void render(DisplayBarcodeViewState viewState) {
        DisplayBarcodeViewState state = (DisplayBarcodeViewState) viewState;

        // Starting a delayed transition on the root animates the visibility changes made below in
        // this same pass.
        TransitionManager.beginDelayedTransition(binding.root, null);
        // The print and share items are shown only while the state has a barcode image.
        findMenuItem(R.id.print_image).setVisible(state.hasBarcodeImage());
        findMenuItem(R.id.share_image_menu_item).setVisible(state.hasBarcodeImage());
        // The listener is replaced on every render so that menu actions receive the current state,
        // not an earlier one.
        binding.toolbar.setOnMenuItemClickListener(new ToolbarMenuClickListener(this, state));
        // When no LikeButton action view is found, FavoriteMenuItemSupplier supplies one, and the
        // toggle then mirrors the barcode's favorite flag.
        LikeButton favoriteActionView = getFavoriteActionView()
                .orElseGet(new FavoriteMenuItemSupplier(this));
        favoriteActionView.setLiked(state.barcode.isFavorite);

        // With an image, the view is shown and clickable, and Glide loads the URI scaled to fit
        // inside it. Without one, it is set to GONE so it takes no space.
        if (state.hasBarcodeImage()) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setOnClickListener(new FabClickListener(this));
            ImageView imageView = binding.icon;
            RequestBuilder<Drawable> request = Glide.with(this)
                    .load(state.getBarcodeImageUri())
                    .centerInside();
            request.into(imageView);
        } else binding.icon.setVisibility(View.GONE);
        // A fresh adapter is built on each render, starting from an empty list with
        // BarcodeFieldItem.ITEM_TYPE as its item type, then filled with the state's field items.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter<>(ArrayItemList.empty(),
                new ItemWrapper(BarcodeFieldItem.ITEM_TYPE));
        adapter.clickListener = new ListItemClickListener(this);
        adapter.replaceAll(state.fieldItems);
        binding.recyclerView.setAdapter(adapter);
        // The button's icon and text are loaded from the state with the current context, and its
        // click listener captures this state.
        binding.newPin.setVisibility(View.VISIBLE);
        binding.newPin.setIcon(state.mainActionImage.loadDrawable(requireContext()));
        binding.newPin.setText(state.mainActionText.loadText(requireContext()));
        binding.newPin.setOnClickListener(new MainActionClickListener(this, state));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Navigation clicks go to FinishActivityClickListener for this fragment.
        binding.toolbar.setNavigationOnClickListener(new FinishActivityClickListener(this));
        // The menu must be inflated before any render, because render looks up its items and calls
        // setVisible on them without null checks.
        binding.toolbar.inflateMenu(R.menu.display_barcode_fragment);
        // The layout manager is set once here; render only swaps adapters.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The view model is bound with this fragment as the event target before the first event is
        // sent below.
        viewModel.bind(new ChildFragmentLifecycleProvider(this), this);
        // When the host activity's intent carries extras, that Bundle is wrapped. If there is no
        // activity, intent or extras, FragmentFieldSupplier provides the Bundle instead.
        viewModel.onEvent(new BundleState(Optional.ofNullable(getActivity())
                .map(Activity::getIntent)
                .map(Intent::getExtras)
                .orElseGet(new FragmentFieldSupplier(this))));
        // The review view model is bound with NoOpEventHandler.INSTANCE in place of this fragment
        // and then sent a default event.
        inAppReviewViewModel.bind(new ChildFragmentLifecycleProvider(this), NoOpEventHandler.INSTANCE);
        inAppReviewViewModel.onEvent(ViewEvent.createDefault());
    }
}
