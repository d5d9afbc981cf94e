package app.lifecycle;

import b.q.b.l_2;

/**
 * Work to run on a fragment; FragmentCallbackObserver invokes it for non-null values.
 */
public interface FragmentAction {

  void perform(l_2 fragment);
}
