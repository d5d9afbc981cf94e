/*
 * Shows a rating dialog with the app version and two buttons, one starting a rate intent for this
 * package and one a feedback intent, and records which was pressed. show resets both flags,
 * inflates and binds the layout, and builds the dialog with whatever dismiss listener is set at
 * that moment, so setOnDismissListener must be called before show.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;
import ab.barcodereader.intent.AppIntents;
import ab.barcodereader.util.AppVersion;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RateDialog {
    @BindView(R.id.version)
    TextView version;

    private DialogInterface.OnDismissListener dismissListener;

    private boolean rated, feedbackSent;

    private final AppIntents appIntents;

    RateDialog(AppIntents appIntents) {
        this.appIntents = appIntents;
    }

    public void show(Context context) {
        // Both flags restart at false on each show, so isRated and isFeedbackSent describe only
        // the latest dialog.
        rated = feedbackSent = false;

        // Inflate custom view
        View view = View.inflate(
                context,
                R.layout.dialog_rate,
                null /* parent */);

        // Bind butterknife binding
        ButterKnife.bind(this, view);

        // Set version
        version.setText(AppVersion.getVersionName(context));

        // Use AlertDialog.Builder
        new AlertDialog.Builder(context)
                .setView(view)
                .setOnDismissListener(dismissListener)
                .create()
                .show();
    }

    void setOnDismissListener(
            DialogInterface.OnDismissListener listener) {

        dismissListener = listener;
    }

    boolean isRated() {
        return rated;
    }

    boolean isFeedbackSent() {
        return feedbackSent;
    }

    @OnClick(R.id.rate_5_stars)
    void rate(View view) {
        view.getContext().startActivity(appIntents
                .getRateIntent(view.getContext().getPackageName()));

        // Set only after startActivity returns; if no activity handles the intent, startActivity
        // throws ActivityNotFoundException and the flag stays false, as it does in sendFeedback
        // below.
        rated = true;
    }

    @OnClick(R.id.send_feedback)
    void sendFeedback(View view) {
        view.getContext().startActivity(
                appIntents.getFeedbackIntent());

        feedbackSent = true;
    }
}
