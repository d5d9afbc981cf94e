/*
 * Base for actions that swap the fragment in the activity's R.id.fragment container. apply
 * replaces it with whatever createFragment returns and commits with the fragment-open transition.
 * fragmentFor builds a format's fragment from its value when getValue is non-null, and otherwise
 * falls back to the format's own createFragment.
 */
package app.barcode.upsert.listener.action;

import app.barcode.format2.BarcodeFormat;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import b.q.b.l_2;

public abstract class FragmentReplaceAction implements UpsertAction {

    @Override
    public void apply(UpsertBarcodeActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final FragmentTransaction operation = fragmentManager.beginTransaction();
        operation.replace(
                R.id.fragment,
                createFragment()
        );
        operation.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);  // fragment-open transition
        operation.commit();
    }

    public abstract l_2 createFragment();

    public l_2 fragmentFor(BarcodeFormat source) {
        if (source.getValue() != null) {
            return source.getValue().createFragment();
        } else {
            return (l_2) source.createFragment();
        }
    }
}
