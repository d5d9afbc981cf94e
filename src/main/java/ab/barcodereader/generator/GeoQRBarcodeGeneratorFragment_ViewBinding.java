/*
 * Connects the geo fragment's latitude and longitude fields to views of its layout, after the base
 * binding's fields. Unbind clears both fields and then the base ones, and a second call throws.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;

import android.view.View;
import android.widget.EditText;

public class GeoQRBarcodeGeneratorFragment_ViewBinding extends BarcodeGeneratorFragment_ViewBinding {
  private GeoQRBarcodeGeneratorFragment target;

  public GeoQRBarcodeGeneratorFragment_ViewBinding(GeoQRBarcodeGeneratorFragment target, View source) {
    super(target, source);

    this.target = target;

    target.editTextLat = butterknife.a.b_2.b(source, R.id.edit_text_lat, "field 'editTextLat'", EditText.class);
    target.editTextLng = butterknife.a.b_2.b(source, R.id.edit_text_lng, "field 'editTextLng'", EditText.class);
  }

  @Override
  public void unbind() {
    GeoQRBarcodeGeneratorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the check above.
    this.target = null;

    target.editTextLat = null;
    target.editTextLng = null;

    super.unbind();
  }
}
