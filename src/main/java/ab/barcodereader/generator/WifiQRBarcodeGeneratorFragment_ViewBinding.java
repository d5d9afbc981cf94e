/*
 * Connects the Wi-Fi fragment's SSID field, password field and spinner to views found by id in a
 * given view, and clears all three again when a() runs.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.Utils;

public class WifiQRBarcodeGeneratorFragment_ViewBinding extends BarcodeGeneratorFragment_ViewBinding {
  private WifiQRBarcodeGeneratorFragment target;

  public WifiQRBarcodeGeneratorFragment_ViewBinding(WifiQRBarcodeGeneratorFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.editTextSsid = Utils.findRequiredViewAsType(source, R.id.edit_text_ssid, "field 'editTextSsid'", EditText.class);
    target.editTextPass = Utils.findRequiredViewAsType(source, R.id.edit_text_pass, "field 'editTextPass'", EditText.class);
    // Each lookup fails if its id is missing or has another view type, so the layout must contain
    // all three views.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void a() {
    WifiQRBarcodeGeneratorFragment target = this.target;
    // target is set to null on the first call, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSsid = null;
    target.editTextPass = null;
    target.spinner = null;

    super.a();
  }
}
