/*
 * Contract for each kind of barcode content: its id and key, the creation fragment, icon and name,
 * detail fields, persistence, search terms, result actions and item lists, text output and
 * encoding back to barcode text. UrlType and WifiType implement it.
 */
package app.barcode.content;

import ab.barcodereader.db.BarcodeDatabase;
import android.content.Context;
import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.barcode.action.ActionItem;
import app.barcode.action.EmailActionsBuilder;
import app.barcode.model.Barcode;
import app.barcode.result.actions.ActionHost;
import app.barcode.result.actions.DetailsBuilder;
import app.format.text.BarcodeTextFormatter;

import java.util.Collection;
import java.util.List;

public interface BarcodeType {

    long getId();

    BarcodeType2 getType();

    String getKey();

    void setSavedId(long j);

    b.q.b.l_2 createFragment();

    int getIcon();

    String getName(Context context);

    void fillDetails(DetailsBuilder builder);

    void save(BarcodeDatabase barcodeDatabase);

    /**
     * Terms for matching this content in searches; the shown implementations map null fields to
     * empty strings.
     */
    Collection<String> getSearchTerms();

    ResultAction createAction(Barcode barcode, ActionHost actionHost);

    List<ActionItem> createItems(Barcode barcode, EmailActionsBuilder realm);

    ActionBundle createResultView(Barcode barcode, ActionDependencies dep);

    void appendTo(StringBuilder rt, BarcodeTextFormatter formatter);

    /**
     * Barcode payload text for this content, e.g. MEBKM or WIFI strings in the shown
     * implementations.
     */
    String encode();
    
}
