/*
 * Hosts the screen for adding or editing a barcode. onCreate inflates the layout, installs the
 * toolbar with a tinted back arrow, and obtains the view model. It connects the view model's
 * resultEvent to UpsertActionObserver and its stateEvent to ActionButtonBinder. On first creation
 * only, createState runs on a background thread with the launching intent, and the continuation
 * routes its result into resultEvent. The system back press never finishes the activity directly:
 * it opens a confirmation dialog, and choosing OK is handled by FinishDialogListener.
 */
package ab.barcodereader.barcode.create.upsert.activity;

import ab.barcodereader.R;
import app.ui.binding.ToolbarLayoutBinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.helper.AppHelpers;
import app.doodle.commons.task.LiveDataContinuation;
import app.barcode.upsert.listener.ActionButtonBinder;
import app.barcode.upsert.listener.ActivityActionClickListener;
import app.barcode.upsert.listener.AddBarcodeClickListener;
import app.barcode.upsert.listener.FinishDialogListener;
import app.barcode.upsert.listener.UpsertActionObserver;

import java.util.Objects;

import bolts.Task;

public class UpsertBarcodeActivity extends Hilt_UpsertBarcodeActivity {

	public static final int DEFAULT_VALUE = 0;

	public UpsertBarcodeActivityViewModel viewModel;
	public ToolbarLayoutBinding binding;

	public ViewModelProvider.Factory viewModelFactory;

	public final void confirmExit() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(android.R.string.dialog_alert_title);
		builder.setMessage(getString(R.string.confirm_exit));
		builder.setPositiveButton(android.R.string.ok, new FinishDialogListener(this));
		// The cancel button has no listener, so it only dismisses the dialog and the user stays on
		// the screen.
		builder.setNegativeButton(android.R.string.cancel, null);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	public void onBackPressed() {
		confirmExit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.upsert_barcode_activity);
		Toolbar toolbar = binding.toolbar;
		setSupportActionBar(toolbar);
		Drawable icon = AppHelpers.tintDrawable(this, R.drawable.ic_baseline_arrow_back_24,
				ContextCompat.getColor(this, R.color.actionBarIconInverse));
		binding.toolbar.setNavigationIcon(icon);
		binding.toolbar.setNavigationOnClickListener(new ActivityActionClickListener(this));
		// Throws NullPointerException if viewModelFactory is still unassigned when onCreate
		// reaches this point.
		Objects.requireNonNull(viewModelFactory);
		viewModel = new ViewModelProvider(this).get(UpsertBarcodeActivityViewModel.class);
		// Both observers are registered before the background task starts, so the action that task
		// delivers through resultEvent has an observer.
		viewModel.resultEvent.observe(this, new UpsertActionObserver(this));
		viewModel.stateEvent.observe(this, new ActionButtonBinder(this));
		UpsertBarcodeActivityViewModel model = viewModel;
		Intent intent = getIntent();
		Objects.requireNonNull(model);
		// The initial state is only built on first creation, not after recreation
		if (savedInstanceState == null) {
			// createState may read the barcode repository, so it runs off the main thread;
			// LiveDataContinuation receives resultEvent and the task's outcome.
			Task task = Task.callInBackground(() -> model.createState(intent));
			task.continueWith(new LiveDataContinuation(model.resultEvent));
		}
		binding.actionButton.setOnClickListener(new AddBarcodeClickListener(this));
	}
}
