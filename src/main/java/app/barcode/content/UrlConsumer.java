package app.barcode.content;

import ezvcard.property.Url;

import java.util.function.Consumer;

/**
 * Turns each accepted string into an ezvcard Url. It hands the Url to the owner's l field, keyed
 * by the Url class.
 */
public final class UrlConsumer implements Consumer<String> {
    public final g.d_2 owner;

    public UrlConsumer(g.d_2 owner) {
        this.owner = owner;
    }

    @Override
    public void accept(String input) {
        Url url = new Url(input);
        owner.l.e(Url.class, url);
    }
}
