/*
 * Base for a form binding with a banner header, two text inputs with their layouts, a progress bar
 * and an action button inside a scroll view, plus a bindable ItemViewState. The constructor stores
 * the views it receives under location-named fields. A subclass must implement setState to take a
 * new state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding3.BannerTwoLineTextBinding;
import app.view.state.ItemViewState;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class LoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * A nested binding for an included banner layout rather than a single view; the banner's own
   * views are reached through it.
   */
  @NonNull
  public final BannerTwoLineTextBinding headerView;

  @NonNull
  public final TextInputEditText latitudeEdit;

  @NonNull
  public final TextInputEditText longitudeEdit;

  @NonNull
  public final MaterialProgressBar messageProgress;

  @NonNull
  public final TextInputLayout latitudeLayout;

  @NonNull
  public final TextInputLayout longitudeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton locationButton;

  @Bindable
  public ItemViewState state;

  public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentRoot, BannerTwoLineTextBinding headerView,
      TextInputEditText inputUsername, TextInputEditText inputPassword,
      MaterialProgressBar messageProgress, TextInputLayout layoutPassword,
      TextInputLayout layoutUsername, TextView messageText, NestedScrollView scrollView,
      MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.headerView = headerView;
    // The inputUsername argument is stored as latitudeEdit, and on the next line inputPassword is
    // stored as longitudeEdit, so callers pass the views in that order.
    this.latitudeEdit = inputUsername;
    this.longitudeEdit = inputPassword;
    this.messageProgress = messageProgress;
    // layoutPassword is stored as latitudeLayout, while layoutUsername becomes longitudeLayout on
    // the next line.
    this.latitudeLayout = layoutPassword;
    this.longitudeLayout = layoutUsername;
    this.scrollView = scrollView;
    this.locationButton = submitButton;
  }

  /**
   * Abstract, so each concrete binding decides how the new state is stored and bound. The argument
   * may be null.
   */
  public abstract void setState(@Nullable ItemViewState state);
}
