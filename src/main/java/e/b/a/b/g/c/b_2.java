package e.b.a.b.g.c;

import e.b.a.b.g.activity.ActivityProvider;
import e.b.a.b.g.lifecycle.LifecycleListener;

/**
 * The obfuscated name of the in-house base of the picker views (SafMediaView, PictureTakerView): a
 * lifecycle listener whose hooks follow the host it is attached to.
 */
public interface b_2 extends LifecycleListener {

    /**
     * Keeps the host and adds this observer to the host's lifecycle.
     */
    void attach(ActivityProvider host);

    @Override
    default void register(ActivityProvider host) {
        attach(host);
    }
}
