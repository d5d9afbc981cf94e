package com.b.a.a.a;

import com.anjlab.android.iab.v3.SkuDetails;

/**
 * The obfuscated name that the legacy build gave com.anjlab.android.iab.v3.SkuDetails, whose
 * public fields it copies: {@code a} productId, {@code c} title, {@code f} priceValue, {@code o}
 * priceText.
 */
public final class h {

    public final String a;
    public final String c;
    public final Double f;
    public final String o;

    public h(SkuDetails details) {
        this.a = details.productId;
        this.c = details.title;
        this.f = details.priceValue;
        this.o = details.priceText;
    }
}
