package app.lifecycle;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;
import b.t.s;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class FragmentListenerObserver implements s<LifecycleListener> {

  public final Fragment fragment;

  @Override
  public void a(final LifecycleListener listener) {

    // Null listeners are skipped; only the fragment callback is invoked.
    if (listener != null) {
      listener.onFragment(fragment);
    }
  }
}
