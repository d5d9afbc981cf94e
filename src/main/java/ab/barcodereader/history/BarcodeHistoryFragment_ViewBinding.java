/*
 * Finds the history fragment's recycler view, hint view and refresh layout in the given root view
 * by resource id and assigns them to its fields. unbind clears those fields again.
 */
package ab.barcodereader.history;

import ab.barcodereader.R;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;

public class BarcodeHistoryFragment_ViewBinding implements Unbinder {
  private BarcodeHistoryFragment target;

  public BarcodeHistoryFragment_ViewBinding(BarcodeHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = b_2.b(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewHint = b_2.a(source, R.id.hint, "field 'viewHint'");
    target.swipeRefreshLayout = b_2.b(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BarcodeHistoryFragment target = this.target;
    // A second unbind throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewHint = null;
    target.swipeRefreshLayout = null;
  }
}
