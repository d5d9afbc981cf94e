package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import java.util.function.Supplier;

public final class FragmentFieldSupplier implements Supplier<Object> {

  public final DisplayBarcodeFragment fragment;

  public FragmentFieldSupplier(DisplayBarcodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object get() {
    // Reads the field on each call, so a binding assigned later is seen.
    return fragment.viewBinding;
  }
}
