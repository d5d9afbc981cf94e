/*
 * Shows a list of barcode formats under two headers and routes a tap to the host activity's
 * navigator. A QR code tap leads to the QR content-type screen, and any other format opens a
 * generator for that format. The list is filled in a(Bundle) and attached to the recycler view in
 * the view method. Text passed through newInstance is read once in a(Bundle). In b(Bundle), if the
 * host is MainActivity, that text is forwarded as shared text and removed from the arguments. A
 * separate listener on each row's info view starts a search intent built from the format's name.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;
import app.barcode.result.actions.BarcodeFormat;
import ab.barcodereader.intent.AppIntents;
import ab.barcodereader.main.MainActivity;
import ab.barcodereader.ui.common.HeaderItem;
import ab.barcodereader.util.BarcodeFormatUtils;
import app.search.SearchIntentFactory;

import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.doodle.common.bundle.BundleBuilder;
import app.doodle.common.holder.ValueHolder;
import app.doodle.common.injection.Injectable;
import app.doodle.common.recyclerview.AutoMeasureDisabledLinearLayoutManager;
import app.doodle.common.util.ActivityUtils;
import app.doodle.common.util.DeviceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikepenz.a.d.h;
import com.mikepenz.a.l;

public class ChooseBarcodeFormatFragment extends android.support.v4.app.j implements Injectable, h<l> {

    AppIntents settings;
    /**
     * Builds the intent for the info view. When it returns null, nothing is started.
     */
    SearchIntentFactory searchIntents;

    FirebaseAnalytics analytics;

    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    /**
     * Created with the fragment, so it can take the items added in a(Bundle) before any view
     * exists.
     */
    private final com.mikepenz.a.b.a.a_2<l> adapter = new com.mikepenz.a.b.a.a_2<>();
    private ValueHolder<String> textHolder;

    public ChooseBarcodeFormatFragment() {
        adapter.a(true);
        // The InfoClickListener and the fragment itself are handed to the adapter once, at
        // construction.
        adapter.a(new InfoClickListener()).a(this);
    }

    /**
     * Stores the text under Intent.EXTRA_TEXT, the key a(Bundle) reads back. A null or empty
     * string means nothing is forwarded later.
     */
    public static ChooseBarcodeFormatFragment newInstance(String str) {
        Bundle args = new Bundle();
        args.putString(Intent.EXTRA_TEXT, str);

        ChooseBarcodeFormatFragment fragment = new ChooseBarcodeFormatFragment();
        fragment.g(args);
        return fragment;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        analytics.setCurrentScreen(o(), "choose_barcode_type", null);

        final Bundle args = k();
        final String str;
        // When there are no arguments the text is null, and TextUtils.isEmpty in b(Bundle) treats
        // that as empty.
        if (args != null) {
            str = args.getString(Intent.EXTRA_TEXT);
        } else {
            str = null;
        }
        textHolder = new ValueHolder<>(str);

        // Items are shown in the order they are added here: a 2D header with three or four 2D
        // formats, then a 1D header with nine 1D formats.
        adapter.c(new HeaderItem(d(R.string.two_d_codes)));
        // Aztec is offered only where DeviceUtils.isSupported returns true.
        if (DeviceUtils.isSupported()) {
            adapter.c(new BarcodeFormatItem(BarcodeFormat.AZTEC, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.AZTEC)));
        }
        adapter.c(new BarcodeFormatItem(BarcodeFormat.DATA_MATRIX, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.DATA_MATRIX)));
        adapter.c(new BarcodeFormatItem(BarcodeFormat.PDF_417, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.PDF_417)));
        adapter.c(new BarcodeFormatItem(BarcodeFormat.QR_CODE, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.QR_CODE)));

        adapter.c(new HeaderItem(d(R.string.one_d_codes_str)));
        adapter.c(new BarcodeFormatItem(BarcodeFormat.CODABAR, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.CODABAR)));
        adapter.c(new BarcodeFormatItem(BarcodeFormat.CODE_39, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.CODE_39)));
        adapter.c(new BarcodeFormatItem(BarcodeFormat.CODE_93, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.CODE_93)));
        adapter.c(new BarcodeFormatItem(BarcodeFormat.CODE_128, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.CODE_128)));
        adapter.c(new BarcodeFormatItem(BarcodeFormat.EAN_8, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.EAN_8)));
        adapter.c(new BarcodeFormatItem(BarcodeFormat.EAN_13, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.EAN_13)));
        adapter.c(new BarcodeFormatItem(BarcodeFormat.ITF, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.ITF)));
        adapter.c(new BarcodeFormatItem(BarcodeFormat.UPC_A, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.UPC_A)));
        adapter.c(new BarcodeFormatItem(BarcodeFormat.UPC_E, BarcodeFormatUtils.getDisplayName(o(), BarcodeFormat.UPC_E)));

        ActivityUtils.setup(o(), false, null);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.coordinator_layout_recycler_view, container, false);
        ButterKnife.bind(this, view);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new AutoMeasureDisabledLinearLayoutManager(m()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);

        final androidx.fragment.app.FragmentActivity activity = o();
        // The title and the forwarding both need a MainActivity host. Under any other host the
        // text stays in the arguments.
        if (activity instanceof MainActivity) {
            activity.setTitle(R.string.generate);

            // The argument is removed after forwarding, so a recreated view does not hand the
            // text on again.
            final String text = textHolder.getValue();
            if (!TextUtils.isEmpty(text)) {
                k().remove(Intent.EXTRA_TEXT);
                ((MainActivity) activity).navigator.handleSharedText(text);
            }
        }
    }

    @Override
    public boolean a(View v, com.mikepenz.a.c_2<l> adapter, l item, int position) {
        // Headers and any other item types return false, which leaves the click unhandled.
        if (item instanceof BarcodeFormatItem) {
            final BarcodeFormatItem formatItem = (BarcodeFormatItem) item;
            if (o() instanceof MainActivity) {
                final MainActivity activity = (MainActivity) o();
                // QR codes first need a content type to be chosen
                if (formatItem.format == BarcodeFormat.QR_CODE) {
                    activity.navigator.showQRCodeTypes();
                } else {
                    activity.navigator.openBarcodeGenerator(formatItem.format);
                }
            }

            // Logged for every format tap, even when the host is not MainActivity and nothing
            // opens.
            analytics.logEvent("click_barcode_type", null);
            return true;
        }
        return false;
    }

    /**
     * Handles taps on the info view inside BarcodeFormatItem rows. For any other view holder,
     * a(ViewHolder) returns null.
     */
    private class InfoClickListener extends com.mikepenz.a.d.a_2<l> {

        @Override
        public View a(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof BarcodeFormatItem.BarcodeFormatItemViewHolder) {
                return ((BarcodeFormatItem.BarcodeFormatItemViewHolder) viewHolder).info;
            }
            return null;
        }

        @Override
        public void a(View view, int position, com.mikepenz.a.b_2<l> fastAdapter, l item) {
            if (item instanceof BarcodeFormatItem) {
                final BarcodeFormatItem formatItem = (BarcodeFormatItem) item;
                // The search query is the item's name and the barcode string resource, joined by
                // one space.
                final Intent intent = searchIntents.buildSearchIntent(
                        formatItem.getName() + " " + ChooseBarcodeFormatFragment.this.d(R.string.barcode));

                if (intent != null) {
                    ChooseBarcodeFormatFragment.this.b(intent);
                }

                // Logged even when no intent could be built. The format's enum name is sent as the
                // parameter.
                analytics.logEvent("click_barcode_info",
                        new BundleBuilder().put("format", formatItem.format.toString()).build());
            }
        }
    }
}
