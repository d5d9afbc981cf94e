/*
 * Turns an email record into result rows for its address, subject and body, skipping any blank
 * field. Its context is also read by ResultNameFunction.
 */
package app.barcode.action;

import app.barcode.content.EmailRecord;
import app.helper.AppHelpers;

import ab.barcodereader.R;

import android.content.Context;

import com.google.common.base.Joiner;

import java.util.List;

public class EmailActionsBuilder {
    public static final Joiner LINE_SPLITTER = Joiner.on('\n');

    public final Context context;

    public EmailActionsBuilder(final Context context) {
        this.context = context;
    }

    /**
     * Rows are appended in a fixed order: address, then subject, then body. A record with all
     * three blank adds nothing. Only the address row is typed EMAIL_ADDRESS; the other two are
     * TEXT.
     */
    public final void addEmailActions(EmailRecord result, List<ActionItem> result_actions) {
        final String address = result.address;
        if (AppHelpers.isNotBlank(address)) {
            result_actions.add(new ActionItem(ActionItem.ContentType.EMAIL_ADDRESS, R.string.address, address));
        }

        final String subject = result.subject;
        if (AppHelpers.isNotBlank(subject)) {
            result_actions.add(new ActionItem(R.string.subject, subject));
        }

        final String body = result.body;
        if (AppHelpers.isNotBlank(body)) {
            result_actions.add(new ActionItem(R.string.body_str, body));
        }
    }
}
