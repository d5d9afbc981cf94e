package ab.barcodereader.di;

import app.barcode.upsert.listener.UpsertBarcodeNavigator;
import app.barcode.display.ActivityInjector;
import app.calendar.picker.ui.PickCalendarEventComponent;
import ab.barcodereader.main.actions.MainActivityCallback;
import app.scanresult.ui.ImageScanResultActivityInjector;
import app.splash.SplashInjectorComponent;

/**
 * Combines the activity injector and callback interfaces into one component type with no members
 * of its own.
 */
public abstract class ActivityComponent implements UpsertBarcodeNavigator, ActivityInjector,
        PickCalendarEventComponent, MainActivityCallback, ImageScanResultActivityInjector, SplashInjectorComponent,
        f.a.a.c.b.a_2, f.a.a.c.c.f_2.a_2,
        f.a.b.a_2 {

}
