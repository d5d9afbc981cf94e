/*
 * Shows image scan results on tabbed pages. onCreate binds the layout and wires the toolbar,
 * pager, tabs and rate button, then fetches the activity-scoped ImageScanResultViewModel that the
 * result fragments also take from this activity. It points the model's host at this activity,
 * clears a notification in the background, observes two LiveData streams and may start a
 * background load.
 */
package ab.barcodereader.scanner.image.result.presentation;

import app.barcode.result.actions.WeakHost;
import app.scanresult.ui.ImageScanResultCloseListener;
import app.scanresult.ui.RateAppClickListener;
import app.scanresult.ui.ScanResultPagerAdapter;
import app.scanresult.ui.ScanResultsClearer;
import app.scanresult.ui.ScanResultsLoader;
import app.scanresult.ui.ClearNotificationTask;
import app.ui.binding.ScanResultsBaseBinding;
import app.misc.Placeholder;
import app.lifecycle.ActivityCallbackNoop;
import app.lifecycle.ActivityListenerObserver;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.helper.AppHelpers;

import bolts.Task;

import java.util.Objects;

import ab.barcodereader.R;

public class ImageScanResultActivity extends Hilt_ImageScanResultActivity {

  public static final int NO_FLAGS = 0;

  public Placeholder imageFactory;

  public ScanResultsBaseBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_image_scan_result);

    // The tinted arrow replaces the toolbar's navigation icon, and its clicks go to the close
    // listener.
    Drawable icon = AppHelpers.tintDrawable(this,
        R.drawable.ic_baseline_arrow_back_24,
        ContextCompat.getColor(this, R.color.actionBarIconInverse));

    ScanResultsBaseBinding binding = this.binding;

    Toolbar toolbar = binding.toolbar;
    toolbar.setNavigationIcon(icon);
    toolbar.setNavigationOnClickListener(new ImageScanResultCloseListener(this));

    ViewPager viewPager = binding.viewPager;
    PagerAdapter pagerAdapter = new ScanResultPagerAdapter(getSupportFragmentManager(), this);
    viewPager.setAdapter(pagerAdapter);

    // Called after the adapter is set, so the tabs are built from the adapter's pages.
    binding.tabLayout.setupWithViewPager(binding.viewPager);
    binding.fab.setOnClickListener(RateAppClickListener.INSTANCE);

    // Throws NullPointerException if injection has not set this field by this point.
    Objects.requireNonNull(imageFactory);
    ImageScanResultViewModel viewModel =
        new ViewModelProvider(this).get(ImageScanResultViewModel.class);
    // Each new activity instance replaces the host on a surviving view model, so the model acts on
    // the current activity.
    viewModel.repository.host = new WeakHost(this);

    // Runs on the Bolts background executor, independently of the result loading below.
    Task.callInBackground(new ClearNotificationTask(viewModel));

    viewModel.fragmentActions
        .observe(this, new ActivityCallbackNoop(this));

    viewModel.activityListeners
        .observe(this, new ActivityListenerObserver(this));

    // The results are loaded and cleared only while the listeners LiveData has never received a
    // value, not when a surviving view model already holds one.
    if (viewModel.activityListeners.getValue() == null) {
      // continueWith runs the clearer once loading ends, whether it succeeded or failed.
      Task.callInBackground(new ScanResultsLoader(viewModel))
          .continueWith(new ScanResultsClearer(viewModel));
    }
  }
}
