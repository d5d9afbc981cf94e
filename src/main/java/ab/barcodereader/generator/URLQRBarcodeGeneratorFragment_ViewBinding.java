/*
 * Connects the URL fragment's URL and title fields to views found by id in a given view, and
 * clears them again when a() runs.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

public class URLQRBarcodeGeneratorFragment_ViewBinding extends BarcodeGeneratorFragment_ViewBinding {
  private URLQRBarcodeGeneratorFragment target;

  public URLQRBarcodeGeneratorFragment_ViewBinding(URLQRBarcodeGeneratorFragment target,
      View source) {
    // The base binding is done first so its fields are set before this class's own.
    super(target, source);

    this.target = target;

    target.editTextUrl = Utils.findRequiredViewAsType(source, R.id.edit_text_url, "field 'editTextUrl'", EditText.class);
    target.editTextTitle = Utils.findRequiredViewAsType(source, R.id.edit_text_title, "field 'editTextTitle'", EditText.class);
  }

  @Override
  public void a() {
    URLQRBarcodeGeneratorFragment target = this.target;
    // target is set to null on the first call, so calling a() twice throws rather than silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextUrl = null;
    target.editTextTitle = null;

    super.a();
  }
}
