/*
 * Wraps a single EmailRecord as a barcode type and forwards almost every view to it. Details show
 * address, body and subject; search terms and action items come from the record and the shared
 * email action builder; encode produces a mailto URI. The record is final and set once by the
 * constructor, and every method dereferences it, so it must be non-null.
 */
package app.barcode.content;

import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.action.IntentAction;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeFragment;
import ab.barcodereader.db.BarcodeDatabase;

import android.content.Context;
import android.net.Uri;

import app.barcode.action.ActionItem;
import app.barcode.action.EmailActionsBuilder;
import app.barcode.model.Barcode;
import app.barcode.result.actions.ActionClickListener;
import app.barcode.result.actions.ActionHost;
import app.barcode.result.actions.DetailsBuilder;
import app.format.text.BarcodeTextFormatter;
import app.ui.image.DrawableResImage;
import app.ui.text.StringResourceText;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class EmailContent implements BarcodeType {

    /**
     * getId returns rowId, while setSavedId writes barcodeId.
     */
    public long rowId;
    public long barcodeId;
    public final EmailRecord email;

    public EmailContent(EmailRecord email) {
        this.email = email;
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.email);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_email_black_24dp;
    }


    @Override
    public long getId() {
        return rowId;
    }

    @Override
    public String getKey() {
        return "email";
    }

    @Override
    public void save(BarcodeDatabase database) {
        database.emailDao().insert(this);
    }

    @Override
    public void setSavedId(long id) {
        barcodeId = id;
    }

    @Override
    public BarcodeType2 getType() {
        return BarcodeType2.EMAIL;
    }

    @Override
    public void fillDetails(DetailsBuilder builder) {
        builder.add(R.string.email, email.address);
        builder.add(R.string.body_str, email.body);
        builder.add(R.string.subject, email.subject);
    }


    @Override
    public b.q.b.l_2 createFragment() {
        return new UpsertEmailBarcodeFragment();
    }

    @Override
    public Collection<String> getSearchTerms() {
        return email.searchTerms();
    }

    @Override
    public ResultAction createAction(Barcode barcode, ActionHost host) {
        // The send button and the result view both use the send icon and label. The button routes
        // through ActionClickListener, and the result view through an IntentAction that carries
        // the record.
        return new ResultAction(
                R.drawable.ic_send_black_24dp,
                R.string.send,
                new ActionClickListener(host, this)
        );
    }

    @Override
    public List<ActionItem> createItems(Barcode barcode, EmailActionsBuilder emailActionsBuilder) {
        ArrayList<ActionItem> actions = new ArrayList<>();
        // Items come only from the builder; the barcode argument is not used.
        emailActionsBuilder.addEmailActions(email, actions);
        return actions;
    }

    @Override
    public ActionBundle createResultView(Barcode barcode, ActionDependencies dependencies) {
        return new ActionBundle(
                new DrawableResImage(R.drawable.ic_send_black_24dp),
                new StringResourceText(R.string.send),
                new IntentAction(
                        dependencies.dispatcher,
                        dependencies.intentFactory,
                        email
                )
        );
    }

    @Override
    public void appendTo(StringBuilder builder, BarcodeTextFormatter formatter) {
        // Text export is left entirely to the formatter's email routine, which ContactContent
        // shares.
        formatter.appendEmail(email, builder);
    }

    @Override
    public String encode() {
        return String.format(Locale.ENGLISH,
                "mailto:%s?subject=%s&body=%s",
                Optional.fromNullable(email.address)
                        .or(""),
                Uri.encode(Optional.fromNullable(email.subject)
                        .or("")),
                Uri.encode(Optional.fromNullable(email.body)
                        .or(""))
        );
    }

    @Override
    public String toString() {
        e.g.b.a.e_2 helper = e.g.a.d.b.b_2.c1(this);
        helper.e("email", email);
        return helper.toString();
    }
}
