/*
 * Connects GrantCameraAccessFragment to its layout. The settings view becomes both the settings
 * field and the openSettings click target, and the grant_access view calls grantCameraAccess.
 * unbind reverses this and throws if called a second time.
 */
package ab.barcodereader.permissions;

import ab.barcodereader.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GrantCameraAccessFragment_ViewBinding implements Unbinder {
  private GrantCameraAccessFragment fragment;

  private View settingsView;
  private View grantAccessView;

  public GrantCameraAccessFragment_ViewBinding(GrantCameraAccessFragment target, View source) {
    this.fragment = target;

    View view;
    // The view is looked up once and then cast, since it serves as both field and click target. A
    // missing id throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'openSettings'");
    target.settings = Utils.castView(view, R.id.settings, "field 'settings'", TextView.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.openSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.grant_access, "method 'grantCameraAccess'");
    grantAccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.grantCameraAccess();
      }
    });
  }

  @Override
  public void unbind() {
    GrantCameraAccessFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.settings = null;

    // Listeners are removed so the retained views no longer call into the fragment.
    settingsView.setOnClickListener(null);
    settingsView = null;
    grantAccessView.setOnClickListener(null);
    grantAccessView = null;
  }
}
