/*
 * Fills ChooseQRCodeTypeFragment's recycler view field by id from the inflated view, and unbind
 * sets it back to null. Because unbind clears target before anything else, a second call throws
 * IllegalStateException.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

public class ChooseQRCodeTypeFragment_ViewBinding implements Unbinder {
  private ChooseQRCodeTypeFragment target;

  public ChooseQRCodeTypeFragment_ViewBinding(ChooseQRCodeTypeFragment target, View source) {
    this.target = target;

    target.recyclerView = butterknife.a.b_2.b(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseQRCodeTypeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
