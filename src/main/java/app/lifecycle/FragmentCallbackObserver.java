package app.lifecycle;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;
import b.t.s;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class FragmentCallbackObserver implements s<FragmentAction> {

  public final Fragment fragment;

  @Override
  public void a(final FragmentAction action) {

    // Null values are skipped; otherwise the action runs against the held fragment.
    if (action != null) {
      action.perform(fragment);
    }
  }
}
