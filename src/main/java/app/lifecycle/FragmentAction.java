/*
 * Callback that performs some work against a given fragment.
 */
package app.lifecycle;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;

public interface FragmentAction {

  void perform(Fragment fragment);
}
