package app.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import b.t.s;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ActivityCallbackNoop implements s<FragmentAction> {

  public final AppCompatActivity activity;

  /**
   * Ignores every action; the held activity is never used here.
   */
  @Override
  public void a(final FragmentAction fragmentAction) {
  }
}
