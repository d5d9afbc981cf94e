/*
 * Hosts the main screen in a FragmentContainerView and bridges the app update flow. The result
 * with request code 200 goes into the AppUpdateViewModel that MainFragment also uses. Toolbar
 * items are offered to a HomeMenuItemHandler before the default handling, and onCreate may ask for
 * the app lock.
 */
package ab.barcodereader.main;

import app.ui.binding.FragmentContainerBinding;
import app.barcode.FinishOnResultListener;
import app.lock.LockCallback;
import app.update.AppUpdateActivityResult;

import ab.barcodereader.R;
import ab.barcodereader.update.AppUpdateViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import app.menu2.HomeMenuItemHandler;
import app.menu2.OnMenuItemSelectedListener;

import app.misc.Placeholder;
import e.b.a.b.g.activity.AppCompatActivityHost;

import java.util.Objects;

public class MainActivity extends Hilt_MainActivity {
	public static final int DEFAULT_STATE;
	public Placeholder updateChecker;
	public AppUpdateViewModel appUpdateViewModel;
	public OnMenuItemSelectedListener navigationHandler;
	public FragmentContainerBinding binding;
	/**
	 * Used only by the older screens, which nothing opens from this activity.
	 */
	public ab.barcodereader.main.Navigator navigator;
	public MainMenuNavigationView bottomNavigationView;
	
	static {
		DEFAULT_STATE = 0;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Checked only after super.onCreate, which dispatches the context-available listener
		// registered in Hilt_MainActivity; it throws if the field is still null.
		Objects.requireNonNull(updateChecker);
		// This is activity-scoped, so when MainFragment asks this activity's store for the same
		// class it gets this instance.
		this.appUpdateViewModel = new ViewModelProvider(this).get(AppUpdateViewModel.class);
		
		// Both conditions must hold; only then is the lock requested and the resume listener
		// added.
		if (dialogManager.isLockRequired()) {
			if (binder.isAppLockEnabled()) {
				dialogManager.requestScreenLock(new AppCompatActivityHost(this), LockCallback.LockResult.EMPTY_RESULT);
				dialogManager.addResumeListener(new FinishOnResultListener(this));
			}
		}
		
		ActionBar actionBar = getSupportActionBar();
		this.navigationHandler = new HomeMenuItemHandler(actionBar);
		
		View view = LayoutInflater.from(this).inflate(R.layout.main_activity, null, false);
		Objects.requireNonNull(view, "rootView");
		// The cast throws ClassCastException if the layout root is another view type. The one view
		// is passed as both binding arguments.
		FragmentContainerView rootView = (FragmentContainerView) view;
		this.binding = new FragmentContainerBinding(rootView, rootView);
		setContentView(rootView);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// For example, requestCode 200 with any resultCode is wrapped together with its data and
		// sent to the view model; every other code goes to super.
		switch (requestCode) {
			// Result of the app update flow
			case 200: {
				this.appUpdateViewModel.onEvent(new AppUpdateActivityResult(resultCode, data));
				break;
			}
			default: {
				super.onActivityResult(requestCode, resultCode, data);
				break;
			}
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (this.navigationHandler.onMenuItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
