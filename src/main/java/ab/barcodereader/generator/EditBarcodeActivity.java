/*
 * Hosts the barcode editor: it takes the barcode passed in the launching intent under the key
 * "barcode" and shows the editing fragment built for it.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;
import ab.barcodereader.model.Barcode;
import app.doodle.common.activity.BaseActivity;

import android.os.Bundle;
import android.view.MenuItem;

import app.doodle.common.fragment.FragmentHelper;

import logging.core.Logger;

public class EditBarcodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Barcode barcode = getIntent().getParcelableExtra("barcode");
        // Without a barcode there is nothing to edit, so the activity logs and closes without
        // setting any layout.
        if (barcode == null) {
            Logger.error("Barcode argument is null!");
            finish();
        } else {
            setContentView(R.layout.activity_edit_barcode);
            // The fragment goes into the container with id fragment from the layout just set, so
            // setContentView must come first.
            new FragmentHelper(this).setFragment(R.id.fragment, BarcodeGeneratorFragment.newInstance(barcode));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item acts like back; returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
