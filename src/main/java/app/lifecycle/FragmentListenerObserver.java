/*
 * Observes lifecycle listeners and calls each non-null one's fragment callback with the fragment
 * given at construction, ignoring null values.
 */
package app.lifecycle;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;
import androidx.lifecycle.Observer;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class FragmentListenerObserver implements Observer<LifecycleListener> {

  public final Fragment fragment;

  @Override
  public void onChanged(final LifecycleListener listener) {

    if (listener != null) {
      listener.onFragment(fragment);
    }
  }
}
