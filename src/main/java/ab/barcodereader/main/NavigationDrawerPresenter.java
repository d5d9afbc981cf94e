/*
 * Handles the main drawer for MainFragment, reaching views through the fragment field that
 * MainFragment.onViewCreated sets and onDestroy clears, so closeDrawer and item selection need
 * that field set. closeDrawer's result lets the back handler tell a drawer close apart from a
 * press that should finish the activity. Menu selections become camera, picker or view-model
 * requests, and lifecycle callbacks are forwarded to LifecycleHelper.
 */
package ab.barcodereader.main;

import app.ui.binding.MainDrawerBinding;
import app.media.picker.camera.PictureRequest;
import app.media.picker.saf.MediaMessage;
import app.mvi.viewmodel.ViewEvent;

import ab.barcodereader.R;

import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.navigation.NavigationView;

import e.b.a.b.g.activity.ActivityProvider;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.lifecycle.LifecycleListener;

import timber.log.Timber;

public class NavigationDrawerPresenter implements NavigationView.OnNavigationItemSelectedListener, LifecycleListener {
	public MainFragment fragment;
	
	@Override
	public void register(ActivityProvider activityProvider) {
		activityProvider.getLifecycle().addObserver(this);
	}
	
	/**
	 * Returns true only if the drawer was open when the call began. A back press with the drawer
	 * open returns true and MainFragment keeps the activity; with the drawer closed, this logs and
	 * returns false.
	 */
	public boolean closeDrawer() {
		boolean closed = false;
		DrawerLayout drawerLayout = ((MainDrawerBinding) this.fragment.binding).drawer;
		// 8388611 is Gravity.START
		if (drawerLayout.isDrawerOpen(8388611)) {
			((MainDrawerBinding) this.fragment.binding).drawer.closeDrawers();
			closed = true;
		} else {
			Timber.d("Drawer is not open", new Object[0]);
		}
		return closed;
	}
	
	/**
	 * The drawer closes on every selection; the capture entry asks the camera app for a picture,
	 * which the fragment's view model then scans; the images entry opens the document picker, and
	 * the feedback entry has the view model write the feedback email.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Unhandled IDs fall through to false, but only after the drawer has been closed.
		closeDrawer();
		if (item.getItemId() == R.id.menu_item_capture_image) {
			this.fragment.cameraEvents.takePicture(new PictureRequest());
			return true;
		}
		if (item.getItemId() == R.id.menu_item_scan_images) {
			this.fragment.eventSource.showMessage(new MediaMessage("image/*"));
			return true;
		}
		if (item.getItemId() == R.id.menu_item_send_feedback) {
			this.fragment.mainViewModel.onEvent(new ViewEvent(2002));
			return true;
		}
		return false;
	}
	
	@Override
	public void onDestroy() {
		this.fragment = null;
	}
	
	/**
	 * With OnLifecycleEvent, ON_ANY fires for every event, so LifecycleHelper.onAnyEvent runs
	 * alongside each specific handler below.
	 */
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
