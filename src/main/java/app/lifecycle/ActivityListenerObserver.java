/*
 * Observes posted lifecycle listeners and runs each non-null one's activity callback against the
 * activity given at construction, skipping null values.
 */
package app.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.Observer;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ActivityListenerObserver implements Observer<LifecycleListener> {

  public final AppCompatActivity activity;

  @Override
  public void onChanged(final LifecycleListener listener) {

    if (listener != null) {
      listener.onActivity(activity);
    }
  }
}
