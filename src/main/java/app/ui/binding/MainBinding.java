/*
 * Holds view references for a screen made of a coordinator root, a toolbar, a progress indicator,
 * a fragment container, bottom navigation and an included progress card. It implements
 * ViewBinding, so it has no variables or dirty tracking: the constructor just stores the views,
 * and getRoot returns the coordinator layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class MainBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding object for the included card, rather than a single view.
   */
  @NonNull
  public final ProgressCardBinding emptyStateInclude;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  public MainBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressCardBinding emptyStateInclude,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyStateInclude = emptyStateInclude;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the coordinator passed to the constructor, so attaching this root adds the whole
    // screen.
    return rootView;
  }
}
