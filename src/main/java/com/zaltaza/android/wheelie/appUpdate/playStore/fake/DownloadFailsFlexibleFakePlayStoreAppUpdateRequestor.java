/*
 * A flexible fake requestor that, after the parent handles a state whose code is 2, sets the fake
 * manager's field a to 5 when a is 1 or 2. It then calls f() if f equals 0, clears f and e_4, and
 * sets a back to 0.
 */
package com.zaltaza.android.wheelie.appUpdate.playStore.fake;

import com.google.android.play.core.install.InstallState;

import e.g.a.e.a.a.u.a_2;

public class DownloadFailsFlexibleFakePlayStoreAppUpdateRequestor extends FlexibleFakePlayStoreAppUpdateRequestor {

    @Override
    public void a(InstallState state) {
        // The parent handles the state first, so any progress updater is created before the
        // manager is changed.
        super.a(state);
        if (state.c() == 2) {
            // Let the running download fail on the fake manager.
            a_2 fakeManager = (a_2) this.appUpdateManager;
            int installStatus = fakeManager.a;
            // Any other value of a leaves the manager untouched.
            if (installStatus == 1 || installStatus == 2) {
                fakeManager.a = 5;
                if (Integer.valueOf(0).equals(fakeManager.f)) {
                    fakeManager.f();
                }
                fakeManager.f = null;
                fakeManager.e_4 = false;
                fakeManager.a = 0;
            }
        }
    }
}
