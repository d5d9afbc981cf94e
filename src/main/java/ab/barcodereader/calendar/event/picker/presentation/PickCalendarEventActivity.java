package ab.barcodereader.calendar.event.picker.presentation;

import app.barcode.BarcodeUtils;

import app.helper.AppHelpers;

import ab.barcodereader.R;

import android.os.Bundle;

public class PickCalendarEventActivity extends Hilt_PickCalendarEventActivity {

  @Override
  public Integer getGraphId() {
    return R.navigation.pick_calendar_event;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs on every onCreate, so a recreated activity logs the screen view again.
    AppHelpers.logScreenView(BarcodeUtils.createAnalyticsScreen(this));
  }
}
