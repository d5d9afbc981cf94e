package ab.barcodereader.main;

import app.ui.binding.MainDrawerBinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.navigation.NavigationView;

import e.b.a.b.g.activity.ActivityProvider;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.lifecycle.LifecycleListener;

import l.a.a_2;

/**
 * fragment must be set before closeDrawer is called; it is cleared on destroy so the presenter
 * does not hold the fragment beyond its lifecycle.
 */
public class NavigationDrawerPresenter implements NavigationView.a_2, LifecycleListener {
	public MainFragment fragment;
	
	@Override
	public void bindLifecycle(ActivityProvider activityProvider) {
		activityProvider.getLifecycle().a(this);
	}
	
	/**
	 * Returns true only when a drawer view at Gravity.START exists and passes the check below; on
	 * false the back handler finishes the activity.
	 */
	public boolean closeDrawer() {
		boolean closed = false;
		DrawerLayout drawerLayout = ((MainDrawerBinding) this.fragment.binding).drawer;
		// 8388611 is Gravity.START
		View drawerView = drawerLayout.e(8388611);
		if (drawerView != null ? drawerLayout.m(drawerView) : false) {
			((MainDrawerBinding) this.fragment.binding).drawer.b();
			closed = true;
		} else {
			a_2.d.a("Drawer is not open", new Object[0]);
		}
		return closed;
	}
	
	@Override
	public void onDestroy() {
		// After this, closeDrawer must not be called until fragment is set again.
		this.fragment = null;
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
