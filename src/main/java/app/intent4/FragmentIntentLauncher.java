package app.intent4;

import android.content.Intent;

import b.q.b.l_2;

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
    // A detached fragment throws IllegalStateException. Request code -1 means no result is wanted.
    fragment.startActivityForResult(intent, requestCode);
  }
}
