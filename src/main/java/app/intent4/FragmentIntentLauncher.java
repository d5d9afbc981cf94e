package app.intent4;

import android.content.Context;
import android.content.Intent;

import b.q.b.b0;
import b.q.b.l_2;
import b.q.b.y;

/**
 * Launches result-intent from fragment (depending on fragment host)
 */
public final class FragmentIntentLauncher implements IntentLauncherBase.IntentCallback {

  public final l_2 fragment;
  public final int requestCode;

  public FragmentIntentLauncher(l_2 fragment, int requestCode) {
    this.fragment = fragment;
    this.requestCode = requestCode;
  }

  @Override public void launch(Intent intent) {
    // Launching needs an attached fragment, so a detached one fails at once.
    if (fragment.E == null) {
      throw new IllegalStateException(
          "Fragment " + fragment + " not attached to Activity");
    }
    b0 fm = fragment.H();
    // The fragment's record is queued with the request code before launching, in the same order as
    // the launches.
    if (fm.w != null) {
      b0.k_2 record = new b0.k_2(fragment.q_2, requestCode);
      fm.z.addLast(record);
      fm.w.a(intent, null);
    } else {
      // without a result launcher the host can only start activities without a request code
      y host = fm.q;
      // -1 means no result is wanted. Any other code needs the result launcher path above.
      if (requestCode != -1) {
        throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
      }
      Context hostContext = host.l;
      hostContext.startActivity(intent, null);
    }
  }
}
