/*
 * Writes one organization string into the held VCard as its Organization property; setProperty
 * replaces any existing one.
 */
package app.barcode.content;

import ezvcard.VCard;
import ezvcard.property.Organization;

import java.util.function.Consumer;

import java.util.Arrays;
import java.util.Objects;

public final class OrganizationConsumer implements Consumer {

    public final VCard target;

    public OrganizationConsumer(VCard target) {
        this.target = target;
    }

    @Override
    public void accept(Object object) {
        VCard target = this.target;
        String[] orgValues = new String[] { (String)object };
        // Throws NullPointerException before any change when no VCard was given.
        Objects.requireNonNull(target);
        Organization organization = new Organization();
        // The string becomes the only value of the new Organization.
        organization.getValues().addAll(Arrays.asList(orgValues));
        target.setProperty(Organization.class, organization);
    }

}
