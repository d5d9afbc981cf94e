package app.lifecycle;

import b.q.b.l_2;
import b.t.s;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class FragmentListenerObserver implements s<LifecycleListener> {

  public final l_2 fragment;

  @Override
  public void a(final LifecycleListener listener) {

    // Null listeners are skipped; only the fragment callback is invoked.
    if (listener != null) {
      listener.onFragment(fragment);
    }
  }
}
