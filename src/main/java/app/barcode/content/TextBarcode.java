/*
 * Represents plain-text barcode content as a BarcodeType that holds only the text. Unlike the geo,
 * phone and SMS types it keeps no ids: getId is always 0, setSavedId ignores its argument, and
 * save writes nothing. encode returns the text unchanged, and the result view is a share action
 * built by BarcodeTypeUtils. The detail fields, action items and text export add nothing.
 */
package app.barcode.content;

import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.format.text.BarcodeTextFormatter;
import app.barcode.action.ActionItem;
import app.barcode.action.EmailActionsBuilder;
import app.barcode.model.Barcode;
import app.barcode.result.actions.ActionHost;
import app.barcode.result.actions.DetailsBuilder;
import app.barcode.result.actions.ShareTextClickListener;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;
import ab.barcodereader.db.BarcodeDatabase;

import android.content.Context;

import com.google.common.base.Optional;

import e.g.b.a.e_2;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TextBarcode implements BarcodeType {

    public String text;

    /**
     * Leaves text null, so getSearchTerms gives an empty set and encode gives null.
     */
    public TextBarcode() {
    }

    public TextBarcode(String text) {
        this.text = text;
    }

    @Override
    public long getId() {
        // No row id is kept, so this is always 0.
        return 0L;
    }

    @Override
    public BarcodeType2 getType() {
        return BarcodeType2.TEXT;
    }

    @Override
    public b.q.b.l_2 createFragment() {
        return new UpsertTextBarcodeFragment();
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.text);
    }

    @Override
    public void fillDetails(DetailsBuilder ui) {

    }

    @Override
    public void save(BarcodeDatabase database) {

    }

    @Override
    public Collection<String> getSearchTerms() {
        String encodedText = (String) Optional.fromNullable(text).or("");
        ImmutableSet<String> terms;
        // An empty encoded text yields the shared empty set. Otherwise the raw text is the
        // only term.
        if (encodedText.isEmpty()) {
            terms = ImmutableSet.of();
        } else {
            terms = ImmutableSet.of(text);
        }
        return terms;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_baseline_text_fields_24;
    }

    @Override
    public String getKey() {
        return "text";
    }

    @Override
    public void setSavedId(long id) {

    }

    @Override
    public ResultAction createAction(Barcode barcode, ActionHost actionHost) {
        // The share listener gets the whole Barcode, not this object, unlike the geo, phone and
        // SMS types.
        return new ResultAction(R.drawable.ic_baseline_share_24, R.string.share, new ShareTextClickListener(
                actionHost, barcode
        ));
    }

    @Override
    public List<ActionItem> createItems(Barcode barcode, EmailActionsBuilder emailActionsBuilder) {
        return new ArrayList<>();
    }

    @Override
    public ActionBundle createResultView(Barcode barcode, ActionDependencies dependencies) {
        return BarcodeTypeUtils.createShareAction(this, barcode, dependencies);
    }

    @Override
    public void appendTo(StringBuilder result, BarcodeTextFormatter formatter) {

    }

    @Override
    public String encode() {
        // The text is its own encoding, with no prefix or escaping, and null stays null.
        return text;
    }

    @Override
    public String toString() {
        e_2 helper = e.g.a.d.b.b_2.c1(this);
        helper.e("text", text);
        helper.e("type", BarcodeType2.TEXT);
        helper.d = true;
        return helper.toString();
    }
}
