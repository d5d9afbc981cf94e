/*
 * Wires a ShareDialog to its inflated layout. The constructor looks up the version label, scroll
 * view and invite button by resource id and stores them in the dialog's fields. It also attaches
 * debounced click listeners that forward taps on the invite and share views to the dialog's invite
 * and share methods. unbind reverses all of this and may run only once per binding.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * Held only so unbind can detach the listener; the same view is also stored as the dialog's
   * buttonInvite field.
   */
  private View inviteView;

  private View shareView;

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error text for a missing id
    // names both.
    view = Utils.findRequiredView(source, R.id.invite, "field 'buttonInvite' and method 'invite'");
    target.buttonInvite = Utils.castView(view, R.id.invite, "field 'buttonInvite'", Button.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.invite(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.share(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.scrollView = null;
    target.buttonInvite = null;

    // Removing the listeners drops the anonymous classes' references to the dialog held by these
    // views.
    inviteView.setOnClickListener(null);
    inviteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
