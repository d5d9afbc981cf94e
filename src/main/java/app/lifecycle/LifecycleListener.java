/*
 * Two-method callback for a fragment or an activity, with a nested composite that forwards each
 * call to every listener in its array, in array order.
 */
package app.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;

public interface LifecycleListener {

  void onFragment(Fragment fragment);

  void onActivity(AppCompatActivity activity);

  class CompositeLifecycleListener implements LifecycleListener {

    public final LifecycleListener[] listeners;

    /**
     * With no arguments the array is empty and both callbacks do nothing; a null element throws
     * when the loop reaches it.
     */
    public CompositeLifecycleListener(final LifecycleListener... listeners) {

      this.listeners = listeners;
    }

    @Override
    public void onFragment(final Fragment fragment) {

      for (final LifecycleListener listener : listeners) {
        listener.onFragment(fragment);
      }
    }

    @Override
    public void onActivity(final AppCompatActivity activity) {

      for (final LifecycleListener listener : listeners) {
        listener.onActivity(activity);
      }
    }
  }
}
