/*
 * Connects AboutFragment's six view fields to views inside a given root and later clears them. The
 * constructor assigns each field from a call given the root, the view id, a field description and
 * the expected type. unbind works once per binding: it forgets the target before clearing the
 * fields, so a second call throws IllegalStateException.
 */
package ab.barcodereader.support;

import ab.barcodereader.R;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

public class AboutFragment_ViewBinding implements Unbinder {
    private AboutFragment target;

    public AboutFragment_ViewBinding(AboutFragment target, View source) {
        this.target = target;

        target.message = b_2.b(source, R.id.message, "field 'message'", TextView.class);
        target.products = b_2.b(source, R.id.products, "field 'products'", RecyclerView.class);
        target.fee = b_2.b(source, R.id.fee_message, "field 'fee'", TextView.class);
        target.buyUs = b_2.b(source, R.id.buy_us_label, "field 'buyUs'", TextView.class);
        target.coordinatorLayout = b_2.b(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.progressBar = b_2.b(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AboutFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.message = null;
        target.products = null;
        target.fee = null;
        target.buyUs = null;
        target.coordinatorLayout = null;
        target.progressBar = null;
    }
}
