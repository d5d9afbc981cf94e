/*
 * Handles a share dialog's buttons: the share button starts the share intent supplied by
 * AppIntents from the clicked view's context. The scroll view, version text and invite button
 * fields are marked for ButterKnife binding to ids in the dialog layout.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;
import ab.barcodereader.intent.AppIntents;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class ShareDialog {
    private final AppIntents appIntents;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.version)
    TextView version;

    @BindView(R.id.btn_invite)
    Button buttonInvite;

    ShareDialog(AppIntents appIntents) {
        this.appIntents = appIntents;
    }

    @OnClick(R.id.btn_share)
    void share(View view) {
        view.getContext().startActivity(appIntents.getShareIntent());
    }

    @OnClick(R.id.btn_invite)
    void invite(View view) {

    }
}
