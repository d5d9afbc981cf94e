package com.b.a.a.a;

import com.anjlab.android.iab.v3.TransactionDetails;

/**
 * The obfuscated name that the legacy build gave com.anjlab.android.iab.v3.TransactionDetails:
 * wraps one.
 */
public final class i {

    public final TransactionDetails details;

    public i(TransactionDetails details) {
        this.details = details;
    }
}
