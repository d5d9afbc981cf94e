/*
 * The base fake requestor, constructed by passing null to its parent; completing a flexible update
 * calls i() on the fake manager.
 */
package com.zaltaza.android.wheelie.appUpdate.playStore.fake;

import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateRequestor;

import e.g.a.e.a.a.u.a_2;

public class FakePlayStoreAppUpdateRequestor extends PlayStoreAppUpdateRequestor {

    public void completeFlexibleUpdate() {
        ((a_2) this.appUpdateManager).i();
    }

    protected FakePlayStoreAppUpdateRequestor() {
        super(null);
    }
}
