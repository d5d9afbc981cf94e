/*
 * Hosts the barcode display screen. The static helper packs a barcode id into a Bundle under the
 * key "barcodeId". onCreate inflates a layout whose root must be a FragmentContainerView and makes
 * that root the content view.
 */
package ab.barcodereader.barcode.ui;

import ab.barcodereader.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import java.util.HashMap;
import java.util.Objects;

public class DisplayBarcodeActivity extends Hilt_DisplayBarcodeActivity {

    /**
     * The id goes into a map, which is then copied whole, so the containsKey check always passes;
     * for example, createArguments(42) returns a bundle holding barcodeId=42 as a long.
     */
    public static Bundle createArguments(long barcodeId) {
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("barcodeId", barcodeId);
        HashMap<String, Object> result = new HashMap<>();
        result.putAll(arguments);
        Bundle bundle = new Bundle();
        if (result.containsKey("barcodeId")) {
            bundle.putLong("barcodeId", (Long) result.get("barcodeId"));
        }
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent and attach set to false, inflate returns the layout root itself, so
        // the cast below throws ClassCastException unless that root is a FragmentContainerView.
        View view = LayoutInflater.from(this).inflate(R.layout.display_barcode_activity, null, false);
        Objects.requireNonNull(view, "rootView");
        FragmentContainerView rootView = (FragmentContainerView) view;
        setContentView(rootView);
    }
}
