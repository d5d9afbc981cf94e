package app.barcode.content;

import java.util.function.Consumer;

/**
 * Takes a full name over into the given PersonName; the name parts are left as they are.
 */
public final class PersonNameConsumer implements Consumer {

    public final PersonName personName;

    public PersonNameConsumer(PersonName personName) {
        this.personName = personName;
    }

    @Override
    public void accept(Object object) {
        personName.fullName = (String) object;
    }
}
