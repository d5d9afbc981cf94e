package app.barcode.content;

import app.barcode.model2.Phone;

import com.google.common.base.Function;

public final class ParsedRecordToEntry implements Function {

    public static final ParsedRecordToEntry INSTANCE = new ParsedRecordToEntry();

    @Override
    public Object apply(Object object) {
        // The input must be a Phone. The number is copied and the type is mapped through
        // PhoneType.create.
        final Phone phone = (Phone) object;
        final PhoneNumber phoneNumber = new PhoneNumber();
        phoneNumber.number = phone.number;
        phoneNumber.phoneType = PhoneType.create(phone.type);
        return phoneNumber;
    }

}
