/*
 * Base activity for the event picker that sets up dependency injection. The constructor registers
 * a PickCalendarEventActivityInjector, which runs once the activity has a context.
 * generatedComponent builds a single ActivityComponentManager on first use and returns its
 * component. The default view-model factory from the superclass is passed through b_2.U together
 * with this activity.
 */
package ab.barcodereader.calendar.event.picker.presentation;

import app.calendar.picker.ui.PickCalendarEventActivityInjector;

import app.doodle.commons.navigation.NavigationActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

@SuppressWarnings("unchecked")
public abstract class Hilt_PickCalendarEventActivity extends NavigationActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread reading it outside the lock sees a fully constructed manager in the
   * double-checked creation below.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PickCalendarEventActivity() {
    addOnContextAvailableListener(new PickCalendarEventActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because another thread may have created the manager while
        // this one waited, and only one manager may exist.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return e.g.a.d.b.b_2.U(this, super.getDefaultViewModelProviderFactory());
  }
}
