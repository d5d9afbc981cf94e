/*
 * Lifecycle event for a list screen; isSticky tells ListController whether to skip reloading.
 */
package c.a.a.choice;

import app.lifecycle.LifecycleListener;

public interface ListState extends LifecycleListener {

    boolean isSticky();

}
