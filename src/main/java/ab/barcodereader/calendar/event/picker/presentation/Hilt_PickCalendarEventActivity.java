package ab.barcodereader.calendar.event.picker.presentation;

import app.calendar.picker.ui.PickCalendarEventActivityInjector;

import app.doodle.commons.navigation.NavigationActivity;

import androidx.lifecycle.ViewModelProvider;

import f.a.a.c.c.a_2;

import f.a.b.b_2;

@SuppressWarnings("unchecked")
public abstract class Hilt_PickCalendarEventActivity extends NavigationActivity implements b_2 {
  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PickCalendarEventActivity() {
    r(new PickCalendarEventActivityInjector(this));
  }

  @Override
  public final Object f() {
    // Double-checked locking with a volatile field: only one component manager is ever created,
    // even when f() is called from several threads at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new a_2(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public ViewModelProvider.Factory m() {
    return e.g.a.d.b.b_2.U(this, super.m());
  }
}
