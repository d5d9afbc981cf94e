/*
 * Takes the screen title from the activity view model's display text.
 */
package ab.barcodereader.barcode.create.upsert.fragment;

public abstract class UpsertBarcodeValueTypeFragment extends UpsertBarcodeFragment {

  @Override
  public CharSequence getTitleText() {
    return activityViewModel.getDisplayText();
  }
}
