/*
 * Connects the text fragment's text and inputLayout fields to views found by id in a given view,
 * and clears them again when a() runs.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;

import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

public class TextBarcodeGeneratorFragment_ViewBinding extends BarcodeGeneratorFragment_ViewBinding {
  private TextBarcodeGeneratorFragment target;

  public TextBarcodeGeneratorFragment_ViewBinding(TextBarcodeGeneratorFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another view type, so the layout
    // must hold both views.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", EditText.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", TextInputLayout.class);
  }

  @Override
  public void a() {
    TextBarcodeGeneratorFragment target = this.target;
    // target is set to null on the first call, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.inputLayout = null;

    super.a();
  }
}
