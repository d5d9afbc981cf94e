package ab.barcodereader.di;

import ab.barcodereader.application.BarcodeApplication;

import app.barcode.db.BarcodeDefaults;
import app.db.barcode.EmptyPlaceholder;

import lib.android.kit.HelperModule;
import app.location.LocationPlaceholder;
import app.media.source.MediaNone;
import app.notification.NotificationChannelStub;
import lib.android.kit.view.UiModule;

public abstract class BaseApplication extends b.v.b_2 implements f.a.b.b_2 {

    public final f.a.a.c.c.d_2 component;

    public BaseApplication() {
        // the application component is created lazily on first access
        component = new f.a.a.c.c.d_2(new f.a.a.c.c.e_2() {
            @Override
            public Object a() {
                f.a.a.c.d.a_2 hiltModule = new f.a.a.c.d.a_2(BaseApplication.this);
                e.g.a.d.b.b_2.n(hiltModule, f.a.a.c.d.a_2.class);

                // Each module here is a new instance, created once when the component is first
                // built.
                return new AppComponentImpl(
                        hiltModule,
                        new HelperModule(),
                        new BarcodeDefaults(),
                        new EmptyPlaceholder(),
                        new LocationPlaceholder(),
                        new MediaNone(),
                        new NotificationChannelStub(),
                        new UiModule(),
                        null
                );
            }
        });
    }

    @Override
    public final Object f() {
        return component.f();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) f()).inject((BarcodeApplication) this);
        super.onCreate();
    }
}
