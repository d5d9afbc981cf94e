/*
 * Connects RateDialog's version text and its two click handlers to views in the dialog root. Each
 * button's listener forwards the clicked view to rate or sendFeedback, and both button views are
 * kept so unbind can remove those listeners. unbind forgets the target first, so a second call
 * throws IllegalStateException.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class RateDialog_ViewBinding implements Unbinder {
    private RateDialog target;

    private View rateView;
    private View sendFeedbackView;

    public RateDialog_ViewBinding(final RateDialog target, View source) {
        this.target = target;

        View view;
        target.version = butterknife.a.b_2.b(source, R.id.version, "field 'version'", TextView.class);

        view = butterknife.a.b_2.a(source, R.id.rate_5_stars, "method 'rate'");
        rateView = view;
        view.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public void a(View clickedView) {
                target.rate(clickedView);
            }
        });

        view = butterknife.a.b_2.a(source, R.id.send_feedback, "method 'sendFeedback'");
        sendFeedbackView = view;
        view.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public void a(View clickedView) {
                target.sendFeedback(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.version = null;

        // Detaching the listeners stops clicks from reaching the dialog object once unbound.
        rateView.setOnClickListener(null);
        rateView = null;
        sendFeedbackView.setOnClickListener(null);
        sendFeedbackView = null;
    }
}
