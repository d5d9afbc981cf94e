/*
 * Observes fragment actions and performs each non-null one on the fragment given at construction,
 * skipping null values.
 */
package app.lifecycle;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;
import androidx.lifecycle.Observer;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class FragmentCallbackObserver implements Observer<FragmentAction> {

  public final Fragment fragment;

  @Override
  public void onChanged(final FragmentAction action) {

    if (action != null) {
      action.perform(fragment);
    }
  }
}
