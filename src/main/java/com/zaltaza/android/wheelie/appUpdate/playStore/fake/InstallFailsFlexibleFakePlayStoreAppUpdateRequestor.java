/*
 * A flexible fake requestor whose completeFlexibleUpdate changes the fake manager's fields instead
 * of calling i(): it sets a to 5, calls f() if f equals 0, clears f and e_4, and sets a to 0.
 */
package com.zaltaza.android.wheelie.appUpdate.playStore.fake;

import e.g.a.e.a.a.u.a_2;

public class InstallFailsFlexibleFakePlayStoreAppUpdateRequestor extends FlexibleFakePlayStoreAppUpdateRequestor {

    @Override
    public void completeFlexibleUpdate() {
        // Let the install fail on the fake manager instead of completing it.
        a_2 fakeManager = (a_2) this.appUpdateManager;
        // When a is not 3, completing the update does nothing.
        if (fakeManager.a == 3) {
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
