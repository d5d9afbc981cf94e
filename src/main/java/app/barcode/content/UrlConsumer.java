package app.barcode.content;

import ezvcard.VCard;
import ezvcard.property.Url;

import java.util.function.Consumer;

/**
 * Turns each accepted string into an ezvcard Url. It adds the Url to the owner's properties, keyed
 * by the Url class.
 */
public final class UrlConsumer implements Consumer<String> {
    public final VCard owner;

    public UrlConsumer(VCard owner) {
        this.owner = owner;
    }

    @Override
    public void accept(String input) {
        Url url = new Url(input);
        owner.addProperty(url);
    }
}
