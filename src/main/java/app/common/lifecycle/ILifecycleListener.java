package app.common.lifecycle;

import e.b.a.b.g.lifecycle.LifecycleListener;

/**
 * Lifecycle listener of the billing components. It has the callbacks and register of
 * LifecycleListener, so implementers forward them to LifecycleHelper and observe a provider's
 * lifecycle the same way.
 */
public interface ILifecycleListener extends LifecycleListener {
}
