package app.barcode.display;

import android.os.Bundle;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import java.util.function.Supplier;

public final class FragmentFieldSupplier implements Supplier<Bundle> {

  public final DisplayBarcodeFragment fragment;

  public FragmentFieldSupplier(DisplayBarcodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Bundle get() {
    // Reads the arguments on each call, so arguments set later are seen.
    return fragment.getArguments();
  }
}
