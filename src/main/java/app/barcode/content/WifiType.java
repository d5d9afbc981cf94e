/*
 * BarcodeType for a Wi-Fi network made of an SSID, a password and an encryption type, any of which
 * may be null. From these it builds detail fields, search terms, action items, a text block and
 * the WIFI encoding, plus a connect action whose NetworkSpec carries security and password only
 * for WPA. save passes the object to a DAO cast to WifiV2Inserter. getId returns id, while
 * setSavedId writes savedId.
 */
package app.barcode.content;

import lombok.Setter;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeFragment;
import ab.barcodereader.db.BarcodeDatabase;
import android.content.Context;
import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.action.ExecutorAction;
import app.barcode.action.ActionItem;
import app.barcode.action.EmailActionsBuilder;
import app.barcode.dao.WifiV2Inserter;
import app.barcode.display.BarcodeImageUtils;
import app.barcode.model.Barcode;
import app.barcode.result.actions.ActionHost;
import app.barcode.result.actions.DetailsBuilder;
import app.barcode.result.actions.WifiConnectClickListener;
import app.format.text.BarcodeTextFormatter;
import app.format.text.EncryptionFieldAppender;
import app.helper.AppHelpers;
import app.ui.image.DrawableResImage;
import app.ui.text.StringResourceText;
import app.wifi.NetworkSpec;
import com.google.common.collect.ImmutableSet;
import java.util.Optional;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

@Setter
public class WifiType implements BarcodeType {

    public String ssid;

    public String password;

    /**
     * May be null; fillDetails, createItems and appendTo then skip it or pass null, and encode
     * falls back to OPEN.
     */
    public WifiEncryptionType encryptionType;

    /**
     * Returned by getId; setSavedId writes savedId, not this field.
     */
    public long id;

    public long savedId;

    public WifiType(String ssid, String password, WifiEncryptionType encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }

    /**
     * Leaves every field null until the Lombok setters fill them.
     */
    public WifiType() {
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
        return BarcodeType2.WIFI;
    }

    @Override
    public String getKey() {
        return "wifi";
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_wifi_black_24dp;
    }

    @Override
    public b.q.b.l_2 createFragment() {
        return new UpsertWifiBarcodeFragment();
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.wifi);
    }

    @Override
    public void fillDetails(DetailsBuilder builder) {
        builder.addField(R.string.ssid, this.ssid);
        builder.addField(R.string.password, this.password);
        WifiEncryptionType encryptionType = this.encryptionType;
        // A null encryption type is passed to addField as a null value; otherwise the display name
        // uses the builder's context.
        builder.addField(R.string.encryption_type, encryptionType != null ? encryptionType.getDisplayName(builder.context) : null);
    }

    /**
     * The DAO is cast to WifiV2Inserter, so one of any other type throws ClassCastException; the
     * inserted id is not stored.
     */
    @Override
    public void save(BarcodeDatabase db) {
        ((WifiV2Inserter) db.y()).insertAndReturnId(this);
    }

    @Override
    public Collection<String> getSearchTerms() {
        // Null fields become empty strings because ImmutableSet rejects null; an SSID equal to the
        // password yields a single term.
        return ImmutableSet.of(AppHelpers.nullToEmpty(this.ssid), AppHelpers.nullToEmpty(this.password));
    }

    @Override
    public ResultAction createAction(Barcode barcode, ActionHost actionHost) {
        // The click listener receives the host and this type, which carries the SSID, password and
        // encryption type.
        return new ResultAction(R.drawable.ic_connect_black_24dp, R.string.connect,
            new WifiConnectClickListener(actionHost, this));
    }

    @Override
    public List<ActionItem> createItems(Barcode barcode, EmailActionsBuilder realm) {
        ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
        // A blank SSID or password is skipped, but any non-null encryption type is listed, so OPEN
        // still adds an item showing its localized word.
        if (BarcodeImageUtils.isNotBlank(this.ssid)) {
            actions.add(new ActionItem(R.string.ssid, this.ssid));
        }
        if (BarcodeImageUtils.isNotBlank(this.password)) {
            actions.add(new ActionItem(R.string.password, this.password));
        }
        WifiEncryptionType encryptionType = this.encryptionType;
        if (encryptionType != null) {
            actions.add(new ActionItem(R.string.encryption_type, encryptionType.getDisplayName(realm.context)));
        }
        return actions;
    }

    @Override
    public ActionBundle createResultView(Barcode b, ActionDependencies dep) {
        DrawableResImage icon = new DrawableResImage(R.drawable.ic_connect_black_24dp);
        StringResourceText title = new StringResourceText(R.string.connect);
        NetworkSpec networkSpec = new NetworkSpec(this.ssid);
        // Only WPA sets security and password; for OPEN, WEP or a null type the spec holds just
        // the SSID.
        if (this.encryptionType == WifiEncryptionType.WPA) {
            networkSpec.security = NetworkSpec.Security.WPA;
            networkSpec.password = password;
        }
        // The spec goes to an ExecutorAction together with dep.connector.
        final ExecutorAction action = new ExecutorAction(dep.connector, networkSpec);
        return new ActionBundle(icon, title, action);
    }

    @Override
    public void appendTo(StringBuilder stringBuilder, BarcodeTextFormatter formatter) {
        formatter.appendLabeledValue(this.ssid, R.string.ssid, stringBuilder);
        formatter.appendLabeledValue(this.password, R.string.password, stringBuilder);
        // The encryption line is appended only when a type is set.
        Optional.ofNullable(this.encryptionType).ifPresent(new EncryptionFieldAppender(formatter, stringBuilder));
    }

    @Override
    public String encode() {
        Locale locale = Locale.ENGLISH;
        Object[] objArray = new Object[3];
        // Missing values fall back: a null type encodes as OPEN's name nopass, and a null SSID or
        // password as an empty string. E.g. SSID Home, password pw and WPA give
        // WIFI:T:WPA;S:Home;P:pw;; while all fields null give WIFI:T:nopass;S:;P:;;
        objArray[0] = com.google.common.base.Optional.fromNullable(this.encryptionType).or(WifiEncryptionType.OPEN).getEncodingName();
        objArray[1] = com.google.common.base.Optional.fromNullable(this.ssid).or("");
        objArray[2] = com.google.common.base.Optional.fromNullable(this.password).or("");
        return String.format(locale, "WIFI:T:%s;S:%s;P:%s;;", objArray);
    }

    @Override
    public String toString() {
        e.g.b.a.e_2 r = e.g.a.d.b.b_2.c1(this);
        r.e("ssid", this.ssid);
        r.e("wifiEncryption", this.encryptionType);
        r.e("password", this.password);
        r.d = true;
        return r.toString();
    }

}
