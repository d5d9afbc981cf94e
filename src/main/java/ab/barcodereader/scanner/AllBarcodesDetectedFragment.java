/*
 * Shows a completion screen with a done icon on a circular background and a success message. A
 * rate button opens this app's store page when an intent can be built and logs a rate_app
 * analytics event.
 */
package ab.barcodereader.scanner;

import ab.barcodereader.R;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.doodle.common.fragment.BaseFragment;
import app.doodle.common.intents.IntentFactory;
import app.doodle.common.view.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

public class AllBarcodesDetectedFragment extends BaseFragment {

  @Inject IntentFactory rateIntentFactory;
  @Inject FirebaseAnalytics analytics;

  @BindView(R.id.image) ImageView image;
  @BindView(R.id.text) TextView text;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_all_detected, container, false);
  }

  @OnClick(R.id.rate)
  void rateThisApp(View view) {
    // The store intent is built for this app's own package name, read from the clicked view's
    // context.
    String packageName = view.getContext().getPackageName();
    Intent intent = rateIntentFactory.createStoreIntent(packageName);
    // The factory may return null, in which case nothing is started but the event below is still
    // logged.
    if (intent != null) {
      startActivity(intent);
    }
    analytics.logEvent("rate_app", null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The background, icon, padding and text are all set in code rather than taken from the
    // layout.
    ViewCompat.setBackground(image, ContextCompat.getDrawable(view.getContext(), R.drawable.circle_primary_dark));
    image.setImageResource(R.drawable.ic_done_white_24dp);
    ViewUtils.setPadding(image, 32);
    text.setText(R.string.detected_successfully);
  }

}
