/*
 * Robolectric test that feeds two PhoneNumbers into one DetailsBuilder and checks the text it
 * builds up.
 */
package app.barcode.content;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import app.barcode.result.actions.DetailsBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneNumberTest {

    @Test
    public void detailsShowTheNumberAndTheTypeOnlyWhenKnown() {
        PhoneNumber typed = new PhoneNumber();
        typed.number = "+1 555 0100";
        typed.phoneType = PhoneType.MOBILE;
        PhoneNumber untyped = new PhoneNumber();
        untyped.number = "555 0101";

        DetailsBuilder details = new DetailsBuilder(RuntimeEnvironment.getApplication());
        // Both numbers write into the same builder, so their lines follow one another in call
        // order.
        typed.fillFields(details);
        untyped.fillFields(details);

        // Each field is a "Label: value" line ending in a newline; the untyped number gets no Type
        // line, and MOBILE shows as Mobile.
        assertEquals("Phone: +1 555 0100\nType: Mobile\nPhone: 555 0101\n", details.toString());
    }
}
