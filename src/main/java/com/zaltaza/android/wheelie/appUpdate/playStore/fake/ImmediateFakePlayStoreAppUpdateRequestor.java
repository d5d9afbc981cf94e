/*
 * An immediate fake requestor that, when a listener is added, runs the fake manager through a
 * fixed sequence. It passes e_4 to b_2.v, calls j, h, g, a and i in that order, then passes the
 * negation of e_4 to b_2.v.
 */
package com.zaltaza.android.wheelie.appUpdate.playStore.fake;

import e.g.a.d.b.b_2;
import e.g.a.e.a.a.u.a_2;

import lib.droid.kit.core.update.playstore.InstallStateListener;

import timber.log.Timber;

public class ImmediateFakePlayStoreAppUpdateRequestor extends FakePlayStoreAppUpdateRequestor {

    @Override
    public void addListener(InstallStateListener listener) {
        super.addListener(listener);
        b_2.v(((a_2) appUpdateManager).e_4);
        Timber.d("immediateFlowVisible=true", new Object[0]);
        ((a_2) appUpdateManager).j();
        ((a_2) appUpdateManager).h();
        ((a_2) appUpdateManager).g();
        ((a_2) appUpdateManager).a();
        ((a_2) appUpdateManager).i();
        b_2.v(!((a_2) appUpdateManager).e_4);
        Timber.d("installCompleted isImmediateFlowVisible=false");
    }
}
