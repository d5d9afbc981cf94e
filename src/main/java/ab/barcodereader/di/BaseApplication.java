/*
 * Application base class that owns the root dependency graph and injects the application from it
 * during startup. The constructor gives Hilt's component manager a supplier. When the graph is
 * first needed, the supplier builds it from an application-context module and a fixed list of
 * module instances. onCreate asks for the graph, uses it as an ApplicationInjector and injects the
 * application.
 */
package ab.barcodereader.di;

import ab.barcodereader.application.BarcodeApplication;

import app.barcode.db.BarcodeDefaults;
import app.db.barcode.EmptyPlaceholder;

import app.doodle.commons.ActivityModule;
import app.location.LocationPlaceholder;
import app.media.source.MediaNone;
import app.notification.NotificationChannelStub;

public abstract class BaseApplication extends androidx.multidex.MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * generatedComponent delegates to this manager, so every request goes through the one supplier
     * registered in the constructor.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager component;

    public BaseApplication() {
        // the application component is created lazily on first access
        component = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
                // The context module wraps this application, so the graph can provide the
                // application context.
                dagger.hilt.android.internal.modules.ApplicationContextModule hiltModule = new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this);
                e.g.a.d.b.b_2.n(hiltModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);

                return new AppComponentImpl(
                        hiltModule,
                        new ActivityModule(),
                        new BarcodeDefaults(),
                        new EmptyPlaceholder(),
                        new LocationPlaceholder(),
                        new MediaNone(),
                        new NotificationChannelStub(),
                        new ActivityModule()
                );
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).inject((BarcodeApplication) this);
        // Injection happens before super.onCreate, so injected fields are set before the
        // superclass's startup runs. The casts require the graph to implement ApplicationInjector
        // and the running object to be a BarcodeApplication; otherwise a ClassCastException ends
        // startup.
        super.onCreate();
    }
}
