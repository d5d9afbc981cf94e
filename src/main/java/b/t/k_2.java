package b.t;

import androidx.lifecycle.LifecycleObserver;

/**
 * The obfuscated name of androidx.lifecycle.LifecycleObserver.
 */
public interface k_2 extends LifecycleObserver {
}
