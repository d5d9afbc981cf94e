package app.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import b.t.s;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ActivityListenerObserver implements s<LifecycleListener> {

  public final AppCompatActivity activity;

  @Override
  public void a(final LifecycleListener listener) {

    // Null listeners are skipped; only onActivity is invoked, never onFragment.
    if (listener != null) {
      listener.onActivity(activity);
    }
  }
}
