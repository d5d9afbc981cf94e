/*
 * The contract for one startup step that runs against the Application instance.
 */
package app.init;

import android.app.Application;

public interface ApplicationInitializer {

    void initialize(Application application);
}
