/*
 * Resolves the AppComponent from any context by looking only at its application context: first the
 * application object itself, then the component returned by its generated component manager, and
 * otherwise it fails.
 */
package ab.barcodereader.di;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Finds the {@link AppComponent}: the application itself, or the component it generated.
 */
public final class Injector {

    private Injector() {
    }

    public static AppComponent get(Context context) {
        Object application = context.getApplicationContext();
        if (application instanceof AppComponent) {
            return (AppComponent) application;
        }
        // Hilt applications expose their graph through generatedComponent(); it is used only when
        // that component also implements AppComponent.
        if (application instanceof GeneratedComponentManager) {
            Object component = ((GeneratedComponentManager<?>) application).generatedComponent();
            if (component instanceof AppComponent) {
                return (AppComponent) component;
            }
        }
        // Failing here means callers never receive null.
        throw new IllegalStateException("The application provides no AppComponent");
    }

    public static AppComponent component(Context context) {
        return get(context);
    }
}
