/*
 * Declares the activity-level dependency graph as a single abstract type. It joins each screen's
 * injector and callback interfaces with Hilt's activity component and its entry points for
 * view-model factories and fragment-component builders. The body is empty, so a concrete subclass
 * must supply every method.
 */
package ab.barcodereader.di;

import app.barcode.upsert.listener.UpsertBarcodeNavigator;
import app.barcode.display.ActivityInjector;
import app.calendar.picker.ui.PickCalendarEventComponent;
import ab.barcodereader.main.actions.MainActivityCallback;
import app.scanresult.ui.ImageScanResultActivityInjector;
import app.splash.SplashInjectorComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponent implements UpsertBarcodeNavigator, ActivityInjector,
        PickCalendarEventComponent, MainActivityCallback, ImageScanResultActivityInjector, SplashInjectorComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent {

}
