package ab.barcodereader.generator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import ab.barcodereader.R;
import ab.barcodereader.main.MainActivity;
import ab.barcodereader.model.Barcode;

import app.barcode.result.actions.BarcodeFormat;
import app.doodle.common.fragment.BaseFragment;

/**
 * Base of the forms that edit one barcode's content. The barcode comes in the arguments; the
 * save action checks the form (each form overrides save) and then generates it: the edited
 * barcode goes back to the activity that asked for it, or is shown by the main screen.
 */
public abstract class BarcodeGeneratorFragment extends BaseFragment {

    static final String ARG_BARCODE = "barcode";

    private static final int MENU_SAVE = Menu.FIRST;

    Barcode barcode;

    /** The same barcode, under the name the calendar form reads it by. */
    Barcode dataHolder;

    /** The form that edits this barcode: by its content type for QR codes, text otherwise. */
    public static BarcodeGeneratorFragment newInstance(Barcode barcode) {
        BarcodeGeneratorFragment fragment = createForm(barcode);
        Bundle args = new Bundle();
        args.putParcelable(ARG_BARCODE, barcode);
        fragment.g(args);
        return fragment;
    }

    private static BarcodeGeneratorFragment createForm(Barcode barcode) {
        if (barcode.getFormat() != BarcodeFormat.QR_CODE) {
            return new TextBarcodeGeneratorFragment();
        }
        switch (barcode.getContentType()) {
            case CONTACT:
                return new ContactInfoQRBarcodeGeneratorFragment();
            case EMAIL:
                return new EmailQRBarcodeGeneratorFragment();
            case GEO:
                return new GeoQRBarcodeGeneratorFragment();
            case SMS:
                return new SmsQRBarcodeGeneratorFragment();
            case URL:
                return new URLQRBarcodeGeneratorFragment();
            case WIFI:
                return new WifiQRBarcodeGeneratorFragment();
            case CALENDAR_EVENT:
                return new CalendarEventQRBarcodeGeneratorFragment();
            default:
                return new TextBarcodeGeneratorFragment();
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        barcode = k().getParcelable(ARG_BARCODE);
        dataHolder = barcode;
        e(true);
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, R.string.save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.a(menu, inflater);
    }

    @Override
    public boolean a(MenuItem item) {
        if (item.getItemId() == MENU_SAVE) {
            save();
            return true;
        }
        return super.a(item);
    }

    /** Checks the form; forms write the fields into the barcode and then call this. */
    void save() {
        generate();
    }

    /**
     * Hands the edited barcode back: as the result of the activity that opened the form, which
     * then closes; in the main screen the form just closes.
     */
    void generate() {
        FragmentActivity activity = o();
        if (activity instanceof MainActivity) {
            getParentFragmentManager().popBackStack();
        } else if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(ARG_BARCODE, (Parcelable) barcode));
            activity.finish();
        }
    }
}
