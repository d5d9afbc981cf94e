/*
 * Adds a string to the held VCard as a Title property; addProperty appends, so repeated calls
 * leave several titles.
 */
package app.barcode.content;

import ezvcard.VCard;
import ezvcard.property.Title;

import java.util.function.Consumer;

import java.util.Objects;

public final class TitleConsumer implements Consumer {

    public final VCard target;

    public TitleConsumer(VCard target) {
        this.target = target;
    }

    @Override
    public void accept(Object object) {
        VCard target = this.target;
        String s = (String) object;
        Objects.requireNonNull(target);
        final Title publicTitle = new Title(s);
        target.addProperty(publicTitle);

    }
}
