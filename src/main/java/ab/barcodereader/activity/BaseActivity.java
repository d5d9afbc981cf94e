/*
 * Base activity whose onCreate first runs the framework setup and then logs a screen view built
 * from this activity by the barcode utilities.
 */
package ab.barcodereader.activity;

import app.barcode.BarcodeUtils;
import app.lock.LockCallback;
import app.settings.SettingsReader;

import app.helper.AppHelpers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

  public SettingsReader binder;
  public LockCallback dialogManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppHelpers.logScreenView(BarcodeUtils.createAnalyticsScreen(this));
  }
}
