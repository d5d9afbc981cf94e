/*
 * Builds and drives the main screen: a drawer layout around a coordinator that holds the toolbar,
 * bottom navigation, a progress bar, an update card and a nav-host container. onCreate runs after
 * the injection in onAttach; it fetches the fragment's MainViewModel and the activity's shared
 * AppUpdateViewModel and attaches the picker, camera and permission helpers. onViewCreated wires
 * the drawer presenter, back handling and navigation, then binds both view models and sends each
 * its default event. State comes back through render, LoadingStateListener and applyUpdateState,
 * and each of these starts a fresh layout transition.
 */
package ab.barcodereader.main;

import ab.barcodereader.main.actions.MainFragmentView;
import ab.barcodereader.main.actions.NavHostCaster;
import ab.barcodereader.main.actions.NavControllerDrawerBinder;
import ab.barcodereader.main.actions.NavControllerBinder;
import ab.barcodereader.main.actions.DrawerToggleClickListener;
import ab.barcodereader.main.actions.ToolbarLayoutListener;
import ab.barcodereader.main.actions.ToolbarMenuListener;
import ab.barcodereader.main.actions.ScanClickListener;
import ab.barcodereader.main.actions.CreateClickListener;
import ab.barcodereader.main.actions.SnackbarConsumer;
import ab.barcodereader.main.actions.FragmentRefHolder;
import ab.barcodereader.main.actions.MainViewState;
import ab.barcodereader.main.actions.ViewOptions;
import app.history.HistoryViewModelEventHandler;
import app.media.picker.camera.PictureTakerView;
import app.media.picker.saf.SafMediaView;
import app.mvi.viewmodel.ViewEvent;
import app.mvi.viewmodel.ViewState;
import app.ui.binding.MainBinding;
import app.ui.binding.MainDrawerBinding;
import app.ui.binding.ProgressCardBinding;
import app.update.AppUpdateStateListener;
import app.update.AppUpdateViewState;
import app.update.UpdateAvailableState;

import ab.barcodereader.R;
import ab.barcodereader.update.AppUpdateViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import androidx.transition.TransitionManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.misc.Placeholder;
import e.b.a.b.g.activity.ChildFragmentLifecycleProvider;
import e.b.a.b.g.activity.FragmentActivityProvider;
import app.permission4.PermissionLifecycleObserver;
import app.menu3.ToolbarStyle;
import app.ui.text.StringResourceText;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Objects;

import timber.log.Timber;

public class MainFragment extends Hilt_MainFragment implements MainFragmentView {
	public static final int DEFAULT_STATE;
	public NavigationDrawerPresenter navigationDrawerPresenter;
	public Placeholder viewModelFactory;
	public HistoryViewModelEventHandler viewModel;
	public AppUpdateViewModel appUpdateViewModel;
	public SafMediaView eventSource;
	public PermissionLifecycleObserver permissionEvents;
	public PictureTakerView cameraEvents;
	public MainViewModel mainViewModel;
	
	/**
	 * Binds views by ID at three levels: the update card's own children into a
	 * ProgressCardBinding, the main content's children into a MainBinding, and the root plus
	 * nav_view_main into the returned MainDrawerBinding. Each lookup is scoped to its parent. Any
	 * missing view throws NullPointerException with its full resource name, so a layout without
	 * nav_view_main fails with a message ending in id/nav_view_main.
	 */
	@Override
	public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		final View view = inflater.inflate(R.layout.main_fragment, container, false);
		// The root must be a DrawerLayout; the same object is stored both as the binding root and
		// as the drawer.
		DrawerLayout rootView = (DrawerLayout) view;
		DrawerLayout drawer = rootView;
		View layoutMainContent = view.findViewById(R.id.layout_main_content);
		if (layoutMainContent == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_main_content)));
		}
		MainBinding content;
		{
			View view2;
			View appUpdateCard = layoutMainContent.findViewById(R.id.app_update_card);
			if (appUpdateCard == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(layoutMainContent.getResources().getResourceName(R.id.app_update_card)));
			}
			MaterialTextView appUpdateBannerMessage = appUpdateCard.findViewById(R.id.app_update_banner_message);
			if (appUpdateBannerMessage == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(appUpdateCard.getResources().getResourceName(R.id.app_update_banner_message)));
			}
			MaterialButton appUpdateBannerNegButton = appUpdateCard.findViewById(R.id.app_update_banner_neg_button);
			if (appUpdateBannerNegButton == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(appUpdateCard.getResources().getResourceName(R.id.app_update_banner_neg_button)));
			}
			MaterialButton appUpdateBannerPosButton = appUpdateCard.findViewById(R.id.app_update_banner_pos_button);
			if (appUpdateBannerPosButton == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(appUpdateCard.getResources().getResourceName(R.id.app_update_banner_pos_button)));
			}
			LinearProgressIndicator appUpdateDownloadProgress = appUpdateCard.findViewById(R.id.app_update_download_progress);
			if (appUpdateDownloadProgress == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(appUpdateCard.getResources().getResourceName(R.id.app_update_download_progress)));
			}
			Barrier buttonsTopBarrier = appUpdateCard.findViewById(R.id.buttons_top_barrier);
			if (buttonsTopBarrier == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(appUpdateCard.getResources().getResourceName(R.id.buttons_top_barrier)));
			}
			ProgressCardBinding appUpdateBanner = new ProgressCardBinding((MaterialCardView) appUpdateCard, appUpdateBannerMessage, appUpdateBannerNegButton, appUpdateBannerPosButton, appUpdateDownloadProgress, buttonsTopBarrier);
			BottomNavigationView bottomNavigationView = layoutMainContent.findViewById(R.id.bottom_navigation_view);
			if (bottomNavigationView == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(layoutMainContent.getResources().getResourceName(R.id.bottom_navigation_view)));
			}
			FragmentContainerView fragmentContainerMain = layoutMainContent.findViewById(R.id.fragment_container_main);
			if (fragmentContainerMain == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(layoutMainContent.getResources().getResourceName(R.id.fragment_container_main)));
			}
			LinearProgressIndicator progressIndicator = layoutMainContent.findViewById(R.id.progress_barcode_scanner);
			if (progressIndicator == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(layoutMainContent.getResources().getResourceName(R.id.progress_barcode_scanner)));
			}
			MaterialToolbar toolbar = layoutMainContent.findViewById(R.id.toolbar_top_main);
			if (toolbar == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(layoutMainContent.getResources().getResourceName(R.id.toolbar_top_main)));
			}
			// The cast requires layout_main_content to be a CoordinatorLayout, or it throws
			// ClassCastException.
			MainBinding mainBinding = new MainBinding((CoordinatorLayout) layoutMainContent, appUpdateBanner, bottomNavigationView, fragmentContainerMain, progressIndicator, toolbar);
			NavigationView navView;
			view2 = view;
			content = mainBinding;
			navView = view.findViewById(R.id.nav_view_main);
			if (navView != null) {
				return new MainDrawerBinding((DrawerLayout) view2, drawer, content, navView);
			}
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nav_view_main)));
		}
	}
	
	
	/**
	 * Running and pending transitions are ended first because beginDelayedTransition ignores a
	 * scene root that already has one pending. The null transition selects the default
	 * AutoTransition, which animates the view changes the caller makes right after.
	 */
	public final void resetDrawerListeners() {
		DrawerLayout drawerLayout = ((MainDrawerBinding) binding).root;
		TransitionManager.endTransitions(drawerLayout);
		TransitionManager.beginDelayedTransition(((MainDrawerBinding) binding).root, null);
	}
	
	/**
	 * Returns the NavController of the child fragment in fragment_container_main. The result is
	 * empty while no fragment is there, and the final cast throws if the fragment is not a
	 * NavHostFragment.
	 */
	public Optional<NavController> findNavController() {
		return Optional.ofNullable(getChildFragmentManager().findFragmentById(R.id.fragment_container_main)).map(NavHostCaster.INSTANCE).map(host -> ((NavHostFragment) host).getNavController());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same style supplies both transitions, with true for exit and false for reenter.
		setExitTransition(ToolbarStyle.ALTERNATE_STYLE.createMenu(true));
		setReenterTransition(ToolbarStyle.ALTERNATE_STYLE.createMenu(false));
		// Throws if the injection during onAttach, which precedes onCreate, left viewModelFactory
		// null; the same check repeats before each later provider call.
		Objects.requireNonNull(this.viewModelFactory);
		// Scoped to this fragment, so it outlives configuration changes; its onCleared stops the
		// scanner once the fragment is gone for good.
		this.mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
		Objects.requireNonNull(viewModelFactory);
		FragmentActivity activity = requireActivity();
		// Taken from the activity's store, so this is the same instance that MainActivity holds
		// and feeds update results into.
		this.appUpdateViewModel = new ViewModelProvider(activity).get(AppUpdateViewModel.class);
		// Each helper gets its callback before attach, and this runs in onCreate: once per
		// fragment instance, not once per view.
		this.eventSource.setCallback(new FragmentRefHolder(this));
		this.eventSource.attach(new FragmentActivityProvider(this));
		this.cameraEvents.setCallback(new Callback());
		this.cameraEvents.attach(new FragmentActivityProvider(this));
		this.permissionEvents.register(new FragmentActivityProvider(this));
		Objects.requireNonNull(viewModelFactory);
		this.viewModel = new ViewModelProvider(this).get(HistoryViewModelEventHandler.class);
	}
	
	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((MainDrawerBinding) binding).content.toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
		//BEGIN: Navigation Drawer
		NavigationDrawerPresenter presenter = (NavigationDrawerPresenter) this.navigationDrawerPresenter;
		// Set before anything below calls into the presenter, because closeDrawer and the item
		// handlers reach the binding through this field.
		presenter.fragment = this;
		// It observes the fragment's lifecycle, not the view's. When a later view adds the same
		// presenter again, the registry ignores the duplicate.
		getLifecycle().addObserver(presenter);
		((MainDrawerBinding) binding).content.toolbar.setNavigationOnClickListener(new DrawerToggleClickListener(presenter));
		// Runs only if the nav host fragment already exists at this point.
		presenter.fragment.findNavController().ifPresent(new NavControllerDrawerBinder(presenter));
		((MainDrawerBinding) binding).navigationView.setNavigationItemSelectedListener(presenter);
		// Bound to the view lifecycle and enabled from the start. Pressing back with the drawer
		// open only closes the drawer; with the drawer shut, this callback finishes the activity.
		requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				if (!MainFragment.this.navigationDrawerPresenter.closeDrawer()) {
					MainFragment.this.requireActivity().finish();
				}
			}
		});
		//END: Navigation Drawer
		//Listen for layout changes in the BottomNavigationView
		((MainDrawerBinding) binding).content.bottomNavigation.getViewTreeObserver().addOnGlobalLayoutListener(new ToolbarLayoutListener(this));
		// Like the drawer binder, this runs only when the nav host is already present.
		findNavController().ifPresent(new NavControllerBinder(this));
		((MainDrawerBinding) binding).content.emptyStateInclude.cancelButton.setOnClickListener(new ScanClickListener(this));
		((MainDrawerBinding) binding).content.emptyStateInclude.actionButton.setOnClickListener(new CreateClickListener(this));
		//BEGIN: AppUpdateViewModel
		AppUpdateViewModel appUpdateViewModel = (AppUpdateViewModel) this.appUpdateViewModel;
		// The manager gets its provider, and the view model as its listener, before the first
		// event is sent. LoadingStateListener is bound as the renderer of update states.
		appUpdateViewModel.appUpdateManager.setActivityProvider(new ChildFragmentLifecycleProvider(this));
		appUpdateViewModel.appUpdateManager.addListener(appUpdateViewModel);
		appUpdateViewModel.bind(new ChildFragmentLifecycleProvider(this), new LoadingStateListener());
		appUpdateViewModel.onEvent(ViewEvent.createDefault());
		//END: AppUpdateViewModel
		MainViewModel mainViewModel = (MainViewModel) this.mainViewModel;
		// One provider serves both the bind, which registers this fragment as the view, and the
		// registration on eventRegistry.
		ChildFragmentLifecycleProvider lifecycleProvider = new ChildFragmentLifecycleProvider(this);
		mainViewModel.bind(lifecycleProvider, this);
		mainViewModel.eventRegistry.register(lifecycleProvider);
		mainViewModel.onEvent(ViewEvent.createDefault());
	}
	
	/**
	 * Closes the drawer, then shows the top bar only when showProgress is set; false leaves it
	 * GONE rather than INVISIBLE. The bar is hidden before the indeterminate switch, as in
	 * LoadingStateListener.render. A snackbar appears only when message is not null.
	 */
	public void applyUpdateState(ViewOptions viewOptions) {
		resetDrawerListeners();
		this.navigationDrawerPresenter.closeDrawer();
		((MainDrawerBinding) binding).content.progressIndicator.setVisibility(View.INVISIBLE);
		((MainDrawerBinding) binding).content.progressIndicator.setIndeterminate(true);
		((MainDrawerBinding) binding).content.progressIndicator.setVisibility(viewOptions.showProgress ? View.VISIBLE : View.GONE);
		// Reaches the binding through the presenter, so presenter.fragment must already be set.
		// render sets the same capture item from a different flag, and whichever call runs last
		// decides whether it is enabled.
		NavigationDrawerPresenter presenter = this.navigationDrawerPresenter;
		((MainDrawerBinding) presenter.fragment.binding).navigationView.getMenu().findItem(R.id.menu_item_capture_image).setEnabled(viewOptions.showCameraOption);
		Optional.ofNullable(viewOptions.message).ifPresent(new SnackbarConsumer(this, viewOptions));
	}
	
	/**
	 * Resolves the string resource ID through StringResourceText and shows the text briefly.
	 * requireContext throws IllegalStateException if the fragment is not attached.
	 */
	public final void showToast(int message) {
		Context context = requireContext();
		Toast.makeText(context, new StringResourceText(message).loadText(context), Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Restarts the layout transition and writes the version text into the first drawer header. It
	 * then shows or hides the donation and camera tabs and enables the capture item from the
	 * state's flags. The header is reached through presenter.fragment, which must be set.
	 */
	@Override
	public void render(MainViewState viewState) {
		MainViewState vs = (MainViewState) viewState;
		resetDrawerListeners();
		NavigationDrawerPresenter presenter = this.navigationDrawerPresenter;
		vs.appVersion.applyTo((TextView) ((MainDrawerBinding) presenter.fragment.binding).navigationView.getHeaderView(0).findViewById(R.id.text_app_version));
		((MainDrawerBinding) binding).content.bottomNavigation.getMenu().findItem(R.id.donationFragment).setVisible(vs.showDonateOption);
		((MainDrawerBinding) binding).content.bottomNavigation.getMenu().findItem(R.id.barcodeScannerCameraFragment).setVisible(vs.showCameraOption);
		((MainDrawerBinding) binding).navigationView.getMenu().findItem(R.id.menu_item_capture_image).setEnabled(vs.showCaptureImageOption);
	}
	
	static {
		DEFAULT_STATE = 0;
	}
	
	/**
	 * Renders update states into the update card. The card shows only for flexible updates and the
	 * indicator only while downloading. The cancel button shows only when installable and carries
	 * the state's action label; the action button shows only for immediate updates.
	 */
	public class LoadingStateListener implements AppUpdateStateListener {
		public final MainFragment mainFragment = MainFragment.this;
		
		@Override
		public void render(AppUpdateViewState viewState) {
			AppUpdateViewState state = (AppUpdateViewState) viewState;
			resetDrawerListeners();
			FrameLayout view = ((MainDrawerBinding) binding).content.emptyStateInclude.root;
			view.setVisibility(state.isFlexible() ? View.VISIBLE : View.GONE);
			state.getTitle().applyTo(((MainDrawerBinding) binding).content.emptyStateInclude.messageText);
			LinearProgressIndicator progressIndicator = ((MainDrawerBinding) binding).content.emptyStateInclude.progressIndicator;
			// The indicator has to be hidden before its indeterminate mode can change
			progressIndicator.setVisibility(View.GONE);
			
			// A failure here is logged and skipped, so the rest of the card still updates.
			try {
				progressIndicator.setIndeterminate(state instanceof UpdateAvailableState);
			} catch (Throwable e) {
				Timber.e(e);
			}
			
			// Visibility is set inside the card, so a downloading state that is not flexible
			// leaves the indicator VISIBLE but unseen, because the card is GONE.
			progressIndicator.setVisibility(state.isDownloading() ? View.VISIBLE : View.GONE);
			// The progress change is animated and is applied even when the indicator is hidden.
			progressIndicator.setProgressCompat(state.getProgress(), true);
			TextView cancelButton = ((MainDrawerBinding) binding).content.emptyStateInclude.cancelButton;
			cancelButton.setVisibility(state.isInstallable() ? View.VISIBLE : View.GONE);
			state.getActionLabel().applyTo(cancelButton);
			((MainDrawerBinding) binding).content.emptyStateInclude.actionButton.setVisibility(state.isImmediate() ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Keeps this fragment for the picture taker, which hands the taken picture to its view model.
	 */
	public class Callback implements PictureTakerView.PictureTakerCallback {
		public final MainFragment fragment = MainFragment.this;
	}
}
