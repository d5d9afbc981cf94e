/*
 * Checks that EmailPredicate.INSTANCE.apply accepts a full address but rejects one missing its
 * domain and plain text with spaces; runs under Robolectric with a plain Application.
 */
package app.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailPredicateTest {

    @Test
    public void acceptsAddressesAndRefusesOtherText() {
        assertTrue(EmailPredicate.INSTANCE.apply("jane.doe@example.com"));
        assertFalse(EmailPredicate.INSTANCE.apply("jane.doe@"));
        assertFalse(EmailPredicate.INSTANCE.apply("not an email"));
    }
}
