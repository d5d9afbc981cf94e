/*
 * Binds the image and text fields of AllBarcodesDetectedFragment and sends clicks on the rate view
 * to rateThisApp. unbind clears them and throws if called twice.
 */
package ab.barcodereader.scanner;

import ab.barcodereader.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AllBarcodesDetectedFragment_ViewBinding implements Unbinder {
  private AllBarcodesDetectedFragment fragment;

  private View rateButton;

  public AllBarcodesDetectedFragment_ViewBinding(AllBarcodesDetectedFragment target, View source) {
    this.fragment = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'",
                        ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'",
                        TextView.class);
    View view = Utils.findRequiredView(source, R.id.rate, "method 'rateThisApp'");
    rateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // The clicked view is passed on because rateThisApp reads the package name from its
        // context.
        target.rateThisApp(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllBarcodesDetectedFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.image = null;
    fragment.text = null;

    // Detaching the listener stops later clicks from reaching a fragment whose bound fields are
    // now null.
    rateButton.setOnClickListener(null);
    rateButton = null;
  }
}
