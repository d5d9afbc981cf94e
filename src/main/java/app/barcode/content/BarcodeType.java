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

/**
 * Common contract for each content type, such as UrlType and WifiType.
 */
public interface BarcodeType {

    long a();

    BarcodeType2 b();

    /**
     * The implementations return a lower-case key, for example "url" or "wifi".
     */
    String i();

    /**
     * The implementations store this value as savedId.
     */
    void j(long j);

    b.q.b.l_2 c();

    int getIcon();

    String d(Context context);

    void e(DetailsBuilder builder);

    void f(BarcodeDatabase barcodeDatabase);

    Collection<String> g();

    ResultAction h(Barcode barcode, ActionHost actionHost);

    /**
     * Blank values are skipped in the implementations, so the list may be empty.
     */
    List<ActionItem> k(Barcode barcode, EmailActionsBuilder realm);

    ActionBundle l(Barcode barcode, ActionDependencies dep);

    void m(StringBuilder rt, BarcodeTextFormatter formatter);

    /**
     * Encoded payload, for example a MEBKM: or WIFI: string.
     */
    String n();
    
}
