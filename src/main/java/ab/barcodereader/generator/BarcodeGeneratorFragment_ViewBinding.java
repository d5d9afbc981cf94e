package ab.barcodereader.generator;

import android.view.View;

import butterknife.Unbinder;

/**
 * The view binding of {@link BarcodeGeneratorFragment}, which binds no views itself. The form
 * bindings extend it and override {@code a()}, unbind under its obfuscated name, calling it last.
 */
public class BarcodeGeneratorFragment_ViewBinding implements Unbinder {
  private BarcodeGeneratorFragment target;

  public BarcodeGeneratorFragment_ViewBinding(BarcodeGeneratorFragment target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    a();
  }

  public void a() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
