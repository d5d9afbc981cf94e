/*
 * Returns true if the phone or the message has text. TextUtils.isEmpty counts null as empty, so
 * (null, "") gives false and ("5", null) gives true.
 */
package app.barcode.sms;

import android.text.TextUtils;

import java.util.concurrent.Callable;

public final class SmsNonEmptyCallable implements Callable {

    public final String phone;

    public final String sms;

    @Override
    public final Object call() {
        return !TextUtils.isEmpty(phone) || !TextUtils.isEmpty(sms);
    }

    public SmsNonEmptyCallable(final String phone, final String sms) {
        this.phone = phone;
        this.sms = sms;
    }
}
