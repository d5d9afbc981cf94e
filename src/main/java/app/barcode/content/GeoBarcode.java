/*
 * Models a geographic-coordinate barcode as a BarcodeType, holding latitude and longitude plus the
 * ids used for storage. The same two coordinates feed every view of it: the detail fields, action
 * items, search terms, text export, the result-screen CoordinateAction and the geo: URI from
 * encode. Saving goes through GeoDao. getId returns rowId, while setSavedId writes the given id
 * into barcodeId instead.
 */
package app.barcode.content;

import lombok.Setter;

import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.action.CoordinateAction;
import app.format.text.BarcodeTextFormatter;
import app.barcode.action.ActionItem;
import app.barcode.action.EmailActionsBuilder;
import app.barcode.model.Barcode;
import app.barcode.result.actions.ActionHost;
import app.barcode.result.actions.DetailsBuilder;
import app.barcode.result.actions.IntentClickListener;
import app.barcode.dao.GeoDao;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeFragment;
import ab.barcodereader.db.BarcodeDatabase;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import e.g.b.a.e_2;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

@Setter
public class GeoBarcode implements BarcodeType {
    /**
     * This is the key of this coordinate row, and getId returns it.
     */
    public long rowId;
    /**
     * This is the owning barcode's id, written by setSavedId.
     */
    public long barcodeId;
    public double latitude;
    public double longitude;

    @Override
    public long getId() {
        return rowId;
    }

    @Override
    public BarcodeType2 getType() {
        return BarcodeType2.GEO;
    }

    @Override
    public b.q.b.l_2 createFragment() {
        return new UpsertGeoBarcodeFragment();
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.geo);
    }

    @Override
    public void fillDetails(DetailsBuilder ui) {
        // String.valueOf prints full double precision, unlike encode's six decimals. For example,
        // 1.0E-7 shows here as 1.0E-7, but encode writes it as 0.000000.
        ui.addField(R.string.latitude, String.valueOf(latitude));
        ui.addField(R.string.longitude, String.valueOf(longitude));
    }

    @Override
    public void save(BarcodeDatabase database) {
        ((GeoDao) database.geoDao()).insert(this);
    }

    @Override
    public Collection<String> getSearchTerms() {
        // Both coordinates become decimal strings. If they print alike, for example 0.0 and 0.0,
        // the set holds just one term.
        return ImmutableSet.of(String.valueOf(latitude), String.valueOf(longitude));
    }

    @Override
    public ResultAction createAction(Barcode barcode, ActionHost actionHost) {
        // Offers a Locate action whose listener gets the host and this coordinate object.
        return new ResultAction(R.drawable.ic_map_location_black_24dp, R.string.locate, new IntentClickListener(actionHost, this));
    }

    @Override
    public void setSavedId(long id) {
        barcodeId = id;
    }

    @Override
    public List<ActionItem> createItems(Barcode barcode, EmailActionsBuilder emailActionsBuilder) {
        // Gives two plain items, latitude then longitude, printed with String.valueOf like the
        // detail fields.
        return Lists.newArrayList(new ActionItem[]{new ActionItem(R.string.latitude, String.valueOf(latitude)),
                new ActionItem(R.string.longitude, String.valueOf(longitude))});
    }

    @Override
    public ActionBundle createResultView(Barcode barcode, ActionDependencies dependencies) {
        // Pairs the map icon and the Locate label with a CoordinateAction that gets the raw
        // coordinates, not the encoded URI.
        return new ActionBundle(
                new e.b.a.b.d.i.a.a_2(R.drawable.ic_map_location_black_24dp),
                new e.b.a.b.d.i.b.b_2(R.string.locate),
                new CoordinateAction(dependencies.dispatcher, dependencies.intentFactory, latitude, longitude)
        );
    }

    @Override
    public void appendTo(StringBuilder result, BarcodeTextFormatter formatter) {
        formatter.appendLabeledValue(String.valueOf(latitude), R.string.latitude, result);
        formatter.appendLabeledValue(String.valueOf(longitude), R.string.longitude, result);
    }

    @Override
    public String encode() {
        // Locale.ENGLISH keeps the decimal separator a dot, and %f rounds to six decimals. For
        // example, 48.8584 and 2.2945 give geo:48.858400,2.294500.
        return String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude);
    }

    @Override
    public String toString() {
        e_2 helper = e.g.a.d.b.b_2.c1(this);
        helper.a("latitude", latitude);
        helper.a("longitude", longitude);
        helper.d = true;
        return helper.toString();
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_location_on_black_24dp;
    }

    @Override
    public String getKey() {
        return "geo";
    }
}
