package app.barcode.upsert.listener.action;

import app.barcode.model.format.BarcodeFormat;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import b.q.b.a_2;
import b.q.b.b0;
import b.q.b.l_2;

/**
 * Base for actions that put a new fragment into R.id.fragment.
 */
public abstract class FragmentReplaceAction implements UpsertAction {

    @Override
    public void apply(UpsertBarcodeActivity activity) {
        // createFragment is called once for each apply.
        b0 fragmentManager = activity.u();
        final a_2 operation = new a_2(fragmentManager);
        operation.h(
                R.id.fragment,
                createFragment()
        );
        operation.f = 4097;  // fragment-open transition
        operation.d();
    }

    public abstract l_2 createFragment();

    /**
     * A format with a non-null value creates the fragment from that value; otherwise from the
     * format itself.
     */
    public l_2 fragmentFor(BarcodeFormat source) {
        if (source.getValue() != null) {
            return source.getValue().createFragment();
        } else {
            return source.createFragment();
        }
    }
}
