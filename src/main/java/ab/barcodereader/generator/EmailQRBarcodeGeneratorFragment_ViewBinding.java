/*
 * Connects the e-mail fragment's address, subject and body fields to views of its layout, after
 * the base binding has set its own fields. Unbind clears the same three fields, then the base
 * ones, and refuses a second call.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;

import android.view.View;
import android.widget.EditText;

public class EmailQRBarcodeGeneratorFragment_ViewBinding extends BarcodeGeneratorFragment_ViewBinding {
  private EmailQRBarcodeGeneratorFragment target;

  public EmailQRBarcodeGeneratorFragment_ViewBinding(EmailQRBarcodeGeneratorFragment target, View source) {
    super(target, source);

    this.target = target;

    target.editTextEmail = butterknife.a.b_2.b(source, R.id.edit_text_email, "field 'editTextEmail'", EditText.class);
    target.editTextSubject = butterknife.a.b_2.b(source, R.id.edit_text_subject, "field 'editTextSubject'", EditText.class);
    target.editTextBody = butterknife.a.b_2.b(source, R.id.edit_text_body, "field 'editTextBody'", EditText.class);
  }

  @Override
  public void unbind() {
    EmailQRBarcodeGeneratorFragment target = this.target;
    // A cleared target means unbind already ran, so this throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextEmail = null;
    target.editTextSubject = null;
    target.editTextBody = null;

    super.unbind();
  }
}
