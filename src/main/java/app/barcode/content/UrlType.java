/*
 * BarcodeType for a URL bookmark: wraps a UrlBookmark and derives from it the detail fields,
 * search terms, action items, the open-in-browser action and the MEBKM text encoding. save passes
 * the object to the scan DAO cast to the URL inserter. getId returns id, while setSavedId writes
 * the separate savedId field.
 */
package app.barcode.content;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeFragment;
import ab.barcodereader.db.BarcodeDatabase;
import android.content.Context;
import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.action.UrlAction;
import app.barcode.action.ActionItem;
import app.barcode.action.EmailActionsBuilder;
import app.barcode.dao.UrlV2Inserter;
import app.barcode.display.BarcodeImageUtils;
import app.barcode.model.Barcode;
import app.barcode.result.actions.ActionHost;
import app.barcode.result.actions.DetailsBuilder;
import app.barcode.result.actions.WebSearchClickListener;
import app.format.text.BarcodeTextFormatter;
import app.helper.AppHelpers;
import app.ui.image.DrawableResImage;
import app.ui.text.StringResourceText;
import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class UrlType implements BarcodeType {

    /**
     * Bookmark that every method reads; if it is null, those methods throw NullPointerException.
     */
    public final UrlBookmark data;

    public long id;

    /**
     * Written by setSavedId; getId returns id, not this field.
     */
    public long savedId;

    public UrlType(UrlBookmark urlBookmark) {
        this.data = urlBookmark;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setSavedId(long barcodeId) {
        this.savedId = barcodeId;
    }

    @Override
    public BarcodeType2 getType() {
        return BarcodeType2.URL;
    }

    @Override
    public String getKey() {
        return "url";
    }

    @Override
    public b.q.b.l_2 createFragment() {
        return new UpsertUrlBarcodeFragment();
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_url_black_24dp;
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.url_str);
    }

    @Override
    public void fillDetails(DetailsBuilder builder) {
        // Title is listed before the URL here, while appendTo writes the URL first.
        builder.addField(R.string.url_title, data.title);
        builder.addField(R.string.url_str, data.url);
    }

    /**
     * The scan DAO is cast to UrlV2Inserter, so a DAO of any other type throws ClassCastException;
     * the returned id is not stored.
     */
    @Override
    public void save(BarcodeDatabase db) {
        ((UrlV2Inserter) db.scanDao()).insertAndReturnId(this);
    }

    @Override
    public Collection<String> getSearchTerms() {
        // Null fields become empty strings because ImmutableSet rejects null; when the title
        // equals the URL the set holds a single term.
        return ImmutableSet.of(AppHelpers.nullToEmpty(data.title), AppHelpers.nullToEmpty(this.data.url));
    }

    @Override
    public ResultAction createAction(Barcode barcode, ActionHost actionHost) {
        // The click listener receives both the host and this type.
        return new ResultAction(R.drawable.ic_open_in_browser_black_24dp, R.string.open,
            new WebSearchClickListener(actionHost, this));
    }

    @Override
    public List<ActionItem> createItems(Barcode barcode, EmailActionsBuilder realm) {
        ArrayList<ActionItem> actions = new ArrayList<>();
        String url = data.url;
        // A blank URL or title is left out, so the list holds zero, one or two items, and only the
        // URL item is tagged as URL content.
        if (BarcodeImageUtils.isNotBlank(url)) {
            actions.add(new ActionItem(ActionItem.ContentType.URL, R.string.url_str, url));
        }
        String title = data.title;
        if (BarcodeImageUtils.isNotBlank(title)) {
            actions.add(new ActionItem(R.string.title, title));
        }
        return actions;
    }

    @Override
    public ActionBundle createResultView(Barcode b, ActionDependencies dep) {
        DrawableResImage icon = new DrawableResImage(R.drawable.ic_open_in_browser_black_24dp);
        StringResourceText title = new StringResourceText(R.string.open);
        // data.url is handed to UrlAction together with the dispatcher.
        final UrlAction action = new UrlAction(dep.dispatcher, data.url);
        return new ActionBundle(icon, title, action);
    }

    @Override
    public void appendTo(StringBuilder rt, BarcodeTextFormatter formatter) {
        // The URL line is written before the title line.
        formatter.appendLabeledValue(data.url, R.string.url_str, rt);
        formatter.appendLabeledValue(data.title, R.string.title, rt);
    }

    @Override
    public String encode() {
        // The English locale keeps the output the same on every device locale. Values go in as
        // they are, e.g. title T and url U give MEBKM:TITLE:T;URL:U;; and a null title prints as
        // null.
        return String.format(Locale.ENGLISH, "MEBKM:TITLE:%s;URL:%s;;", new Object[]{data.title, data.url});
    }

    @Override
    public String toString() {
        e.g.b.a.e_2 r = e.g.a.d.b.b_2.c1(this);
        r.e("urlBookmark", data);
        r.e("type", BarcodeType2.URL);
        return r.toString();
    }

}
