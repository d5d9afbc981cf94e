/*
 * Wraps a single PhoneNumber as a BarcodeType, along with the row and owning-barcode ids used for
 * storage. Search terms, text export, the tel: encoding and the result action all read
 * phone.number, while the detail fields come from the wrapped PhoneNumber itself. Both actions go
 * through PermissionClickListener and PermissionAction, and saving goes through PhoneDao.
 */
package app.barcode.content;

import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.action.PermissionAction;
import app.format.text.BarcodeTextFormatter;
import app.format.text.TypeFieldAppender;
import app.barcode.action.ActionItem;
import app.barcode.action.EmailActionsBuilder;
import app.barcode.model.Barcode;
import app.barcode.result.actions.ActionHost;
import app.barcode.result.actions.DetailsBuilder;
import app.barcode.result.actions.PermissionClickListener;
import app.barcode.dao.PhoneDao;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.phone.UpsertPhoneBarcodeFragment;
import ab.barcodereader.db.BarcodeDatabase;

import android.content.Context;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import e.g.b.a.e_2;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class PhoneBarcode implements BarcodeType {

    /**
     * This must be non-null, because fillDetails, getSearchTerms, appendTo, createResultView and
     * encode all dereference it. The reference is final, but the PhoneNumber's own fields can
     * still change.
     */
    public final PhoneNumber phone;
    public long rowId;
    public long barcodeId;

    public PhoneBarcode(PhoneNumber phone) {
        this.phone = phone;
    }

    @Override
    public long getId() {
        return rowId;
    }

    @Override
    public BarcodeType2 getType() {
        return BarcodeType2.PHONE;
    }

    @Override
    public b.q.b.l_2 createFragment() {
        return new UpsertPhoneBarcodeFragment();
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.phone);
    }

    @Override
    public void fillDetails(DetailsBuilder ui) {
        phone.fillFields(ui);
    }

    @Override
    public void save(BarcodeDatabase database) {
        ((PhoneDao) database.phoneDao()).insert(this);
    }

    @Override
    public Collection<String> getSearchTerms() {
        // A missing number becomes an empty string, because ImmutableSet.of rejects null; the set
        // always holds exactly one term.
        return ImmutableSet.of(Strings.nullToEmpty(phone.number));
    }

    @Override
    public ResultAction createAction(Barcode barcode, ActionHost actionHost) {
        // The Call action's listener gets the host and this phone object.
        return new ResultAction(R.drawable.ic_call_made_black_24dp, R.string.call, new PermissionClickListener(actionHost, this));
    }

    @Override
    public void setSavedId(long id) {
        barcodeId = id;
    }

    @Override
    public List<ActionItem> createItems(Barcode barcode, EmailActionsBuilder emailActionsBuilder) {
        // Phone barcodes add no extra action items.
        return new ArrayList<>();
    }

    @Override
    public ActionBundle createResultView(Barcode barcode, ActionDependencies dependencies) {
        return new ActionBundle(
                new e.b.a.b.d.i.a.a_2(R.drawable.ic_call_black_24dp),
                new e.b.a.b.d.i.b.b_2(R.string.call),
                new PermissionAction(dependencies.dispatcher, dependencies.intentFactory, phone.number)
        );
    }

    @Override
    public void appendTo(StringBuilder result, BarcodeTextFormatter formatter) {
        formatter.appendLabeledValue(phone.number, R.string.phone, result);
        // The type line is added only when a phone type is set, and TypeFieldAppender writes it.
        Optional.ofNullable(phone.phoneType).ifPresent(
                new TypeFieldAppender(formatter, result));
    }

    @Override
    public String encode() {
        // Guava's Optional is fully qualified because java.util.Optional is already imported. A
        // null number encodes as a bare tel:, while 555-0100 gives tel:555-0100.
        return String.format(Locale.ENGLISH, "tel:%s", com.google.common.base.Optional.fromNullable(phone.number).or(""));
    }

    @Override
    public String toString() {
        e_2 helper = e.g.a.d.b.b_2.c1(this);
        helper.e("phone", phone);
        return helper.toString();
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_call_black_24dp;
    }

    @Override
    public String getKey() {
        return "phone";
    }
}
