package ab.barcodereader.splash;

import app.splash.SplashInjector;

import ab.barcodereader.activity.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import f.a.b.b_2;

public abstract class Hilt_SplashActivity extends BaseActivity implements b_2 {

    public volatile f.a.a.c.c.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SplashActivity() {
        r(new SplashInjector(this));
    }

    @Override
    public final Object f() {
        // Double-checked locking: the volatile field and the lock ensure only one componentManager
        // is created, even when f() is called from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f.a.a.c.c.a_2(this);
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
