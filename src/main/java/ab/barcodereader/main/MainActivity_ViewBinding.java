/*
 * Binds the bottom navigation view of a MainActivity from its root view and clears it again on
 * unbind, which may run only once because a second call throws.
 */
package ab.barcodereader.main;

import ab.barcodereader.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity activity;

  public MainActivity_ViewBinding(MainActivity activity, View source) {
    this.activity = activity;
    activity.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view,
                                          "field 'bottomNavigationView'",
                                          MainMenuNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored activity before clearing the field makes any later unbind reach the
    // exception above.
    this.activity = null;

    activity.bottomNavigationView = null;
  }
}
