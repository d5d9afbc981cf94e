/*
 * Lists the QR code content types, each with an icon and a label. A tap asks MainActivity's
 * navigator to open a QR generator for that type, with null as the second argument, and logs the
 * chosen type. Items are added to typeAdapter in a(Bundle) and reach the recycler view through the
 * wrapping adapter in the view method. Text handed in through newInstance is read once in
 * a(Bundle). b(Bundle) sets the QR code title and up navigation, then, under a MainActivity host,
 * forwards non-blank text as shared text and removes it from the arguments.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;
import app.barcode.result.actions.BarcodeFormat;
import ab.barcodereader.main.MainActivity;
import app.barcode.content.BarcodeType2;
import ab.barcodereader.ui.common.SingleIconTextItem;
import ab.barcodereader.util.BarcodeFormatUtils;
import app.helper.AppHelpers;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.doodle.common.bundle.BundleBuilder;
import app.doodle.common.fragment.BaseFragment;
import app.doodle.common.holder.ValueHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikepenz.a.d.h;

public class ChooseQRCodeTypeFragment extends BaseFragment {

    FirebaseAnalytics analytics;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    /**
     * Items are added only through typeAdapter, and adapter is built by wrapping this same
     * instance, so what is added here is what the recycler view shows.
     */
    private final com.mikepenz.a.a.a_2<QRCodeTypeItem> typeAdapter =
            new com.mikepenz.a.a.a_2<>(new com.mikepenz.a.f.b_2<>(QRCodeTypeItem.INTERCEPTOR));
    private final com.mikepenz.a.b_2<QRCodeTypeItem> adapter = com.mikepenz.a.b_2.a(typeAdapter);
    private ValueHolder<String> textHolder;

    public ChooseQRCodeTypeFragment() {
        adapter.a(true);
        // Returns true, marking the click handled, only under a MainActivity host. Under any other
        // host nothing is opened or logged.
        adapter.a((h<QRCodeTypeItem>) (view, fastAdapter, item, position) -> {
            if (o() instanceof MainActivity) {
                ((MainActivity) o()).navigator.openQRCodeGenerator(item.type, null);
                analytics.logEvent("click_qr_code_type",
                        new BundleBuilder().put("value_format", item.type.toString()).build());
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        final Bundle args = k();
        // Stays null when there are no arguments. The holder then carries null into b(Bundle).
        String str = null;
        if (args != null) {
            str = args.getString(Intent.EXTRA_TEXT);
        }
        textHolder = new ValueHolder<>(str);

        final androidx.fragment.app.FragmentActivity activity = o();
        assert activity != null;
        analytics.setCurrentScreen(activity, "choose_qr_code_type", null);

        // Nine types are added in their display order. Contact uses a white icon and the other
        // eight use black ones.
        final SingleIconTextItem.IconBinder iconBinderContactsWhite = SingleIconTextItem.iconResource(R.drawable.ic_contacts_white_24dp);
        typeAdapter.a(new QRCodeTypeItem(BarcodeType2.CONTACT, iconBinderContactsWhite, d(R.string.contact_info)));

        final SingleIconTextItem.IconBinder iconBinderEmailBlack = SingleIconTextItem.iconResource(R.drawable.ic_email_black_24dp);
        typeAdapter.a(new QRCodeTypeItem(BarcodeType2.EMAIL, iconBinderEmailBlack, d(R.string.email)));

        final SingleIconTextItem.IconBinder iconBinderCallBlack = SingleIconTextItem.iconResource(R.drawable.ic_call_black_24dp);
        typeAdapter.a(new QRCodeTypeItem(BarcodeType2.PHONE, iconBinderCallBlack, d(R.string.phone)));

        final SingleIconTextItem.IconBinder iconBinderSmsBlack = SingleIconTextItem.iconResource(R.drawable.ic_sms_black_24dp);
        typeAdapter.a(new QRCodeTypeItem(BarcodeType2.SMS, iconBinderSmsBlack, d(R.string.sms)));

        final SingleIconTextItem.IconBinder iconBinderTextFieldsBlack = SingleIconTextItem.iconResource(R.drawable.ic_text_fields_black_24dp);
        typeAdapter.a(new QRCodeTypeItem(BarcodeType2.TEXT, iconBinderTextFieldsBlack, d(R.string.text)));

        final SingleIconTextItem.IconBinder iconBinderUrlBlack = SingleIconTextItem.iconResource(R.drawable.ic_url_black_24dp);
        typeAdapter.a(new QRCodeTypeItem(BarcodeType2.URL, iconBinderUrlBlack, d(R.string.url_str)));

        final SingleIconTextItem.IconBinder iconBinderWifiBlack = SingleIconTextItem.iconResource(R.drawable.ic_wifi_black_24dp);
        typeAdapter.a(new QRCodeTypeItem(BarcodeType2.WIFI, iconBinderWifiBlack, d(R.string.wifi)));

        final SingleIconTextItem.IconBinder iconBinderLocationBlack = SingleIconTextItem.iconResource(R.drawable.ic_location_on_black_24dp);
        typeAdapter.a(new QRCodeTypeItem(BarcodeType2.GEO, iconBinderLocationBlack, d(R.string.geo)));

        final SingleIconTextItem.IconBinder iconBinderCalendarBlack = SingleIconTextItem.iconResource(R.drawable.ic_calendar_black_24dp);
        typeAdapter.a(new QRCodeTypeItem(BarcodeType2.CALENDAR_EVENT, iconBinderCalendarBlack, d(R.string.calendar_event)));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.coordinator_layout_recycler_view, container, false);
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(m()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);

        // This cast requires an AppCompatActivity host. Any other host type throws
        // ClassCastException here.
        final androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) o();
        assert activity != null;

        // The title comes from BarcodeFormatUtils.getDisplayName, the same helper
        // ChooseBarcodeFormatFragment uses for its QR row.
        activity.setTitle(BarcodeFormatUtils.getDisplayName(activity, BarcodeFormat.QR_CODE));

        final androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        // Up navigation is turned on only when the host has a support action bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The argument is removed once the text is forwarded, so it is forwarded only once, and
        // only with a MainActivity host.
        final String text = textHolder.getValue();
        if (!AppHelpers.isBlank(text)) {
            if (activity instanceof MainActivity) {
                k().remove(Intent.EXTRA_TEXT);
                ((MainActivity) activity).navigator.handleSharedText(text);
            }
        }
    }

    public static ChooseQRCodeTypeFragment newInstance(final String text) {
        Bundle args = new Bundle();
        // The text is stored under Intent.EXTRA_TEXT, the key a(Bundle) reads back from the
        // arguments.
        args.putString(Intent.EXTRA_TEXT, text);

        ChooseQRCodeTypeFragment fragment = new ChooseQRCodeTypeFragment();
        fragment.g(args);
        return fragment;
    }
}
