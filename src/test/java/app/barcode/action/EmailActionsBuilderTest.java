/*
 * Robolectric test that runs EmailActionsBuilder over an EmailRecord with a blank subject and
 * checks the rows it appends to a list the caller supplies.
 */
package app.barcode.action;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;


import app.barcode.content.EmailRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailActionsBuilderTest {

    @Test
    public void emailShowsARowPerFilledFieldWithOnlyTheAddressToWriteTo() {
        Context context = RuntimeEnvironment.getApplication();
        EmailRecord email = new EmailRecord();
        email.address = "jane@example.com";
        // A subject of a single space counts as empty, so no row is made for it.
        email.subject = " ";
        email.body = "See you";
        List<ActionItem> rows = new ArrayList<>();

        // Rows are appended to the list passed in: the address row first, then the body.
        new EmailActionsBuilder(context).addEmailActions(email, rows);

        assertEquals(2, rows.size());
        // Only the address row is EMAIL_ADDRESS; the body row is plain TEXT.
        assertEquals(ActionItem.ContentType.EMAIL_ADDRESS, rows.get(0).type);
        // The row label is loaded through the context, while text holds the field's value.
        assertEquals("Address", rows.get(0).data.loadText(context));
        assertEquals("jane@example.com", rows.get(0).text);
        assertEquals(ActionItem.ContentType.TEXT, rows.get(1).type);
        assertEquals("Body", rows.get(1).data.loadText(context));
        assertEquals("See you", rows.get(1).text);
    }
}
