/*
 * Represents an SMS barcode as a BarcodeType: a recipient phone number and a message body, plus
 * the ids used for storage. Both fields feed the detail fields, search terms, action items, text
 * export, the result-screen MapAction and the SMSTO: string from encode. Saving goes through
 * SmsDao. Search terms and encoding turn null fields into empty strings, and createItems leaves
 * them out.
 */
package app.barcode.content;

import lombok.Setter;

import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.action.MapAction;
import app.format.text.BarcodeTextFormatter;
import app.barcode.action.ActionItem;
import app.barcode.action.EmailActionsBuilder;
import app.barcode.model.Barcode;
import app.barcode.display.BarcodeImageUtils;
import app.barcode.result.actions.ActionHost;
import app.barcode.result.actions.DetailsBuilder;
import app.barcode.result.actions.IntentActionClickListener;
import app.barcode.dao.SmsDao;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.sms.UpsertSmsBarcodeFragment;
import ab.barcodereader.db.BarcodeDatabase;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

@Setter
public class SmsBarcode implements BarcodeType {
    /**
     * This is the key of this SMS row, returned by getId.
     */
    public long rowId;
    /**
     * This is the owning barcode's id, written by setSavedId.
     */
    public long barcodeId;
    public String phoneNumber;
    public String body;

    @Override
    public long getId() {
        return rowId;
    }

    @Override
    public BarcodeType2 getType() {
        return BarcodeType2.SMS;
    }

    @Override
    public b.q.b.l_2 createFragment() {
        return new UpsertSmsBarcodeFragment();
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.sms);
    }

    @Override
    public void fillDetails(DetailsBuilder ui) {
        // The body is listed before the number here, while appendTo and createItems put the number
        // first.
        ui.addField(R.string.body_str, body);
        ui.addField(R.string.phone, phoneNumber);
    }

    @Override
    public void save(BarcodeDatabase database) {
        ((SmsDao) database.smsDao()).insert(this);
    }

    @Override
    public Collection<String> getSearchTerms() {
        // Nulls become empty strings because ImmutableSet.of rejects null. If number and body are
        // equal, for example both null, the set holds the single term "".
        return ImmutableSet.of(Strings.nullToEmpty(phoneNumber), Strings.nullToEmpty(body));
    }

    @Override
    public ResultAction createAction(Barcode barcode, ActionHost actionHost) {
        // The Send action's listener gets the host and this SMS object.
        return new ResultAction(R.drawable.ic_send_black_24dp, R.string.send, new IntentActionClickListener(actionHost, this));
    }

    @Override
    public void setSavedId(long id) {
        this.barcodeId = id;
    }

    @Override
    public List<ActionItem> createItems(Barcode barcode, EmailActionsBuilder emailActionsBuilder) {
        List<ActionItem> items = new ArrayList<>();

        // Each field becomes an item only when BarcodeImageUtils.isNotBlank accepts it, so an SMS
        // with neither field gives an empty list. Only the number item is tagged with PHONE_NUMBER
        // content.
        if (BarcodeImageUtils.isNotBlank(phoneNumber)) {
            items.add(new ActionItem(ActionItem.ContentType.PHONE_NUMBER, R.string.phone, phoneNumber));
        }

        if (BarcodeImageUtils.isNotBlank(body)) {
            items.add(new ActionItem(R.string.body_str, body));
        }

        return items;
    }

    @Override
    public ActionBundle createResultView(Barcode barcode, ActionDependencies dependencies) {
        // MapAction gets the raw number and body, not the encoded SMSTO: string.
        return new ActionBundle(
                new e.b.a.b.d.i.a.a_2(R.drawable.ic_sms_black_24dp),
                new e.b.a.b.d.i.b.b_2(R.string.sms),
                new MapAction(dependencies.dispatcher, dependencies.intentFactory, phoneNumber, body)
        );
    }

    @Override
    public void appendTo(StringBuilder result, BarcodeTextFormatter formatter) {
        formatter.appendLabeledValue(phoneNumber, R.string.phone, result);
        formatter.appendLabeledValue(body, R.string.body_str, result);
    }

    @Override
    public String encode() {
        // Example: number 555-0100 and body Hi give SMSTO:555-0100:Hi. Missing parts leave empty
        // slots, so both null gives SMSTO::.
        return String.format(Locale.ENGLISH, "SMSTO:%s:%s", Optional.fromNullable(phoneNumber).or(""), Optional.fromNullable(body).or(""));
    }

    @Override
    public String toString() {
        // Builds the string by hand under the label SmsBarcodeFormat, and null fields print as
        // null inside the quotes.
        return "SmsBarcodeFormat{" +
                "id=" + rowId +
                ", barcodeId=" + barcodeId +
                ", number='" + phoneNumber + '\'' +
                ", body='" + body + '\'' +
                '}';
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_message_black_24dp;
    }

    @Override
    public String getKey() {
        return "sms";
    }
}
