/*
 * Connects the contact fragment's eleven EditText fields to views of its inflated layout and later
 * detaches them. The constructor first lets the base binding handle inherited fields. It then
 * assigns each field from the helper call with its layout id, a field description and the EditText
 * class. Unbind clears the same set and then calls the base unbind. One binding instance serves
 * one target, and unbind may run only once.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;

import android.view.View;
import android.widget.EditText;

public class ContactInfoQRBarcodeGeneratorFragment_ViewBinding extends BarcodeGeneratorFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ContactInfoQRBarcodeGeneratorFragment target;

  public ContactInfoQRBarcodeGeneratorFragment_ViewBinding(ContactInfoQRBarcodeGeneratorFragment target, View source) {
    // The base binding runs first, so inherited fields are set before this class's own.
    super(target, source);

    this.target = target;

    target.editTextLast = butterknife.a.b_2.b(source, R.id.edit_text_last, "field 'editTextLast'", EditText.class);
    target.editTextFirst = butterknife.a.b_2.b(source, R.id.edit_text_first, "field 'editTextFirst'", EditText.class);
    target.editTextMiddle = butterknife.a.b_2.b(source, R.id.edit_text_middle, "field 'editTextMiddle'", EditText.class);
    target.editTextPrefix = butterknife.a.b_2.b(source, R.id.edit_text_prefix, "field 'editTextPrefix'", EditText.class);
    target.editTextSuffix = butterknife.a.b_2.b(source, R.id.edit_text_suffix, "field 'editTextSuffix'", EditText.class);
    target.editTextTitle = butterknife.a.b_2.b(source, R.id.edit_text_title, "field 'editTextTitle'", EditText.class);
    target.editTextOrganization = butterknife.a.b_2.b(source, R.id.edit_text_organization, "field 'editTextOrganization'", EditText.class);
    target.editTextPhoneMobile = butterknife.a.b_2.b(source, R.id.edit_text_phone_mobile, "field 'editTextPhoneMobile'", EditText.class);
    target.editTextEmail = butterknife.a.b_2.b(source, R.id.edit_text_email, "field 'editTextEmail'", EditText.class);
    target.editTextAddress = butterknife.a.b_2.b(source, R.id.edit_text_address, "field 'editTextAddress'", EditText.class);
    target.editTextWebsite = butterknife.a.b_2.b(source, R.id.edit_text_website, "field 'editTextWebsite'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactInfoQRBarcodeGeneratorFragment target = this.target;
    // A second call finds the target already cleared and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    target.editTextLast = null;
    target.editTextFirst = null;
    target.editTextMiddle = null;
    target.editTextPrefix = null;
    target.editTextSuffix = null;
    target.editTextTitle = null;
    target.editTextOrganization = null;
    target.editTextPhoneMobile = null;
    target.editTextEmail = null;
    target.editTextAddress = null;
    target.editTextWebsite = null;

    // Base fields are released after this class's own, the reverse of the constructor's order.
    super.unbind();
  }
}
