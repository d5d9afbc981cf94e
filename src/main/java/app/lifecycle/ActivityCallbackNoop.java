/*
 * Holds an activity and observes fragment actions, but ignores every change it receives.
 */
package app.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.Observer;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ActivityCallbackNoop implements Observer<FragmentAction> {

  public final AppCompatActivity activity;

  @Override
  public void onChanged(final FragmentAction fragmentAction) {
  }
}
