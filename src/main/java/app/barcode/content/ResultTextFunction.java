package app.barcode.content;

import com.google.zxing.client.result.AddressBookParsedResult;

import java.util.function.Function;

public final class ResultTextFunction implements Function {

    public static final ResultTextFunction INSTANCE = new ResultTextFunction();

    @Override
    public Object apply(Object object) {
        final AddressBookParsedResult barcode = (AddressBookParsedResult)object;
        // Supplies the phone number array, which sets how many phone numbers are read.
        return barcode.getPhoneNumbers();
    }
}
