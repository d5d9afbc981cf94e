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
import app.main.barcode.display.EventHandlers;
import app.barcode.display.state.BundleState;
import app.ui.binding.MainScreenBinding;
import app.mvi.viewmodel.ViewEvent;
import app.mvi.viewmodel.ViewState;
import app.lifecycle.EmptyHolder;
import com.toolkit.android.common.base.intent.IntentHandler;
import app.intent.contract.DirectIntentContract;
import app.menu3.ToolbarStyle;
import com.toolkit.android.common.base.text.source.ResourceText;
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import e.h.c_2;

import java.util.Optional;

import java.util.Objects;

/**
 * Shows one stored barcode. It draws DisplayBarcodeViewState from DisplayBarcodeViewModel and
 * sends clicks back as events.
 */
public class DisplayBarcodeFragment extends Hilt_DisplayBarcodeFragment<MainScreenBinding> implements BarcodeFragmentEvents {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public EmptyHolder viewModelFactory;

    public ActivityResultLauncher<Intent> activityResultLauncher;

    public IntentHandler intentHandler;

    public PermissionLifecycleObserver permissionObserver;

    public ConfirmDeletionDialog navigator;

    public DisplayBarcodeViewModel viewModel;

    public InAppReviewViewModel inAppReviewViewModel;

    /**
     * missingId is set to the next view before each lookup, so the exception names the first
     * absent child. Order checked: list, image, fab, toolbar.
     */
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
     * Only works after onViewCreated has inflated the toolbar menu; before that findItem returns
     * null and callers here would throw.
     */
    public final MenuItem findMenuItem(int menuItemId) {
        return binding.toolbar.getMenu().findItem(menuItemId);
    }

    /**
     * Empty when the favorite item has no action view; render then falls back to
     * FavoriteMenuItemSupplier.
     */
    public final Optional<c_2> getFavoriteActionView() {
        return Optional.ofNullable(findMenuItem(R.id.toggle_favorite_menu_item).getActionView())
                .map(ViewCaster.INSTANCE);
    }

    /**
     * The error must be a ResourceText, or the cast throws ClassCastException. The toast is
     * centered, then the host activity is finished, so any error shown here closes the screen.
     */
    public void showError(TextSource error) {
        Context context = requireContext();
        Toast toast = Toast.makeText(context, context.getString(((ResourceText) error).resId), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, INITIAL_VALUE, INITIAL_VALUE);
        toast.show();
        requireActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarStyle.ALTERNATE_STYLE.applyTo(this);
        // viewModelFactory must already be injected, which happens in onAttach before onCreate.
        // Both providers below use the fragment's default factory.
        Objects.requireNonNull(viewModelFactory);
        viewModel = new ViewModelProvider(this).get(DisplayBarcodeViewModel.class);
        Objects.requireNonNull(viewModelFactory);
        inAppReviewViewModel = new ViewModelProvider(this).get(InAppReviewViewModel.class);
        // Launchers have to be registered before the fragment is started, so this stays in
        // onCreate.
        activityResultLauncher = registerForActivityResult(DirectIntentContract.INSTANCE, new DisplayOptionsListener(this));
        permissionObserver.attach(new FragmentActivityProvider(this));
    }

    @Override
    public void render(ViewState viewState) {
        DisplayBarcodeViewState state = (DisplayBarcodeViewState) viewState;

        // Animates the visibility changes made during this render pass.
        TransitionManager.beginDelayedTransition(binding.root, null);
        // Printing and sharing the image only make sense when the state has an image.
        findMenuItem(R.id.print_image).setVisible(state.hasBarcodeImage());
        findMenuItem(R.id.share_image_menu_item).setVisible(state.hasBarcodeImage());
        // Rebuilt on every render so menu actions act on the latest state.
        binding.toolbar.setOnMenuItemClickListener(new ToolbarMenuClickListener(this, state));
        c_2 favoriteActionView = getFavoriteActionView()
                .orElseGet(new FavoriteMenuItemSupplier(this));
        favoriteActionView.setLiked(state.barcode.isFavorite);

        if (state.hasBarcodeImage()) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setOnClickListener(new FabClickListener(this));
            ImageView imageView = binding.icon;
            e.e.a.i_2 request = ((e.e.a.i_2) e.e.a.c_2.c(getContext()).g(this)
                    .m(state.getBarcodeImageUri())
                    .c());
            request.E(imageView);
        } else binding.icon.setVisibility(View.GONE);
        // A new adapter on each render replaces the whole list instead of updating it.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter<>(ArrayItemList.empty(),
                new ItemWrapper(BarcodeFieldItem.ITEM_TYPE));
        adapter.p = new ListItemClickListener(this);
        adapter.i(state.fieldItems);
        binding.recyclerView.setAdapter(adapter);
        binding.fab.setVisibility(View.VISIBLE);
        binding.fab.setIcon(state.mainActionImage.resolve(requireContext()));
        binding.fab.setText(state.mainActionText.resolve(requireContext()));
        binding.fab.setOnClickListener(new MainActionClickListener(this, state));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new FinishActivityClickListener(this));
        // The menu must be inflated before bind below, because render looks up these menu items.
        binding.toolbar.inflateMenu(R.menu.display_barcode_fragment);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewModel.bind(new ChildFragmentLifecycleProvider(this), this);
        // Uses the activity intent's extras when present. Without an activity, intent or extras,
        // the mapped Optional is empty and FragmentFieldSupplier supplies the bundle.
        viewModel.onEvent(new BundleState(Optional.ofNullable(getActivity())
                .map(Activity::getIntent)
                .map(Intent::getExtras)
                .orElseGet(new FragmentFieldSupplier(this))));
        // This view model's events go to a no-op handler; the default event only starts it.
        inAppReviewViewModel.bind(new ChildFragmentLifecycleProvider(this), EventHandlers.NOOP_EVENT_HANDLER);
        inAppReviewViewModel.onEvent(ViewEvent.createDefault());
    }
}
