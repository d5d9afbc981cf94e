/*
 * Connects the SMS fragment's number and message fields to views of its layout, after the base
 * binding's own fields. Unbind clears both, then calls the base unbind, and fails if called a
 * second time.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;

import android.view.View;
import android.widget.EditText;

public class SmsQRBarcodeGeneratorFragment_ViewBinding extends BarcodeGeneratorFragment_ViewBinding {
  private SmsQRBarcodeGeneratorFragment target;

  public SmsQRBarcodeGeneratorFragment_ViewBinding(SmsQRBarcodeGeneratorFragment target, View source) {
    super(target, source);

    this.target = target;

    target.editTextNumber = butterknife.a.b_2.b(source, R.id.edit_text_number, "field 'editTextNumber'", EditText.class);
    target.editTextMessage = butterknife.a.b_2.b(source, R.id.edit_text_message, "field 'editTextMessage'", EditText.class);
  }

  @Override
  public void unbind() {
    SmsQRBarcodeGeneratorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextNumber = null;
    target.editTextMessage = null;

    // Base fields are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
