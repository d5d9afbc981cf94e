/*
 * Hosts the camera barcode scanner screen: it inflates the view binding, wires the chips and
 * buttons to click listeners, and forwards user actions, fragment results and each analyzed camera
 * frame to BarcodeScannerCameraViewModel as MviEvent objects. The view model answers through its
 * state and commands live data, which this fragment observes and draws in render. A single-thread
 * executor lives as long as the view: it is created in onCreateView and shut down in
 * onDestroyView. onCreate requires viewModelFactory to be non-null already, so it must be set
 * during attach.
 */
package ab.barcodereader.barcode.scanner.camera;

import app.barcode.camera.CameraBinder;
import app.barcode.camera.CameraStateSource;
import app.barcode.camera.CameraUiState;
import app.barcode.camera.CameraUseCaseSupplier;
import app.barcode.camera.FormatDialogClickListener;
import app.barcode.camera.FragmentResultForwarder;
import app.barcode.camera.ImageAnalysisCallbackFactory;
import app.barcode.camera.ToggleFlashClickListener;
import app.barcode.camera.ToggleCameraFacingClickListener;
import app.barcode.camera.RequestPermissionOnClick;
import app.barcode.select.event.DataResultEvent;
import app.ui.binding.BarcodeScannerBinding;
import app.permission2.PermissionDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import com.example.android.mvi.base.EventObserver;
import com.example.android.mvi.base.InitEvent;
import com.example.android.mvi.base.MviEvent;
import com.example.android.mvi.base.StateObserver;
import wheelie.lifecycle.ViewModelFactory;
import e.b.a.b.g.activity.ChildFragmentLifecycleProvider;
import e.b.a.b.g.activity.FragmentActivityProvider;
import app.permission4.PermissionLifecycleObserver;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class BarcodeScannerCameraFragment extends Hilt_BarcodeScannerCameraFragment<BarcodeScannerBinding> implements CameraStateSource {

    /**
     * Non-null only between onCreateView and onDestroyView; render and startCamera dereference it,
     * so they must run while the view exists.
     */
    public BarcodeScannerBinding binding;
    /**
     * Recreated for every view and shut down with it, so it is null outside that span.
     */
    public ExecutorService executor;

    public ViewModelFactory viewModelFactory;
    public BarcodeScannerCameraViewModel viewModel;

    /**
     * startCamera reads its camera field so that the preview is bound at most once.
     */
    public CameraBinder cameraController;

    public PermissionLifecycleObserver permissionHelper;

    public PermissionDialog resultStore;

    @Override
    public BarcodeScannerBinding inflateBinding(LayoutInflater inflater, ViewGroup root) {
        return BarcodeScannerBinding.inflate(inflater, root, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast with NullPointerException if the factory was not set during attach.
        Objects.requireNonNull(viewModelFactory);
        // Uses the default factory that the Hilt base class returns; the instance is scoped to
        // this fragment and survives configuration changes.
        viewModel = new ViewModelProvider(this).get(BarcodeScannerCameraViewModel.class);
        // Listens on the child fragment manager, where the format dialog is shown, under this request
        // key. The listener is bound to this fragment's lifecycle.
        getChildFragmentManager().setFragmentResultListener("selected_formats_values", this, new FragmentResultForwarder(this));
        // Hands the helper a provider for this fragment's activity. This happens in onCreate,
        // before the view and its buttons exist.
        permissionHelper.register(new FragmentActivityProvider(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        binding = BarcodeScannerBinding.inflate(inflater, parent, false);
        executor = Executors.newSingleThreadExecutor();
        return binding.rootView;
    }

    @Override
    public void onDestroyView() {
        // ofNullable guards against a null executor; shutdown lets queued tasks finish but accepts
        // no new ones.
        Optional.ofNullable(executor).ifPresent(ExecutorService::shutdown);
        executor = null;
        // Cleared before super so no reference to the old views outlives them.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.scannedBarcodesButton.setOnClickListener(new RequestPermissionOnClick(this));
        binding.flashlightChip.setOnClickListener(new ToggleFlashClickListener(this));
        binding.cameraFacingChip.setOnClickListener(new ToggleCameraFacingClickListener(this));
        binding.selectBarcodeFormatValueIcon.setOnClickListener(new FormatDialogClickListener(this));
        ChildFragmentLifecycleProvider lifecycleProvider = new ChildFragmentLifecycleProvider(this);
        // Both observers use the child lifecycle provider, so they receive updates only while that
        // lifecycle is active.
        viewModel.state.observe(lifecycleProvider, new StateObserver(this));
        viewModel.commands.observe(lifecycleProvider, new EventObserver(this));
        // Sent last, after both observers are attached, so whatever the view model publishes in
        // reply reaches them.
        viewModel.onEvent(new InitEvent());
    }



    @Override
    public void render(CameraUiState state) {
        // Animates every visibility, icon and text change below as one transition on the root
        // view.
        TransitionManager.beginDelayedTransition(binding.rootView, null);
        state.defaultLabel.applyTo(binding.scannedBarcodesButton);
        binding.flashlightChip.setVisibility(state.torchAvailable ? View.VISIBLE : View.GONE);
        // requireContext throws if the fragment is detached, so render must only run while
        // attached.
        binding.flashlightChip.setChipIcon(state.flashIcon.loadDrawable(requireContext()));
        binding.flashlightChip.setText(state.flashLabel.loadText(requireContext()));
        // The camera-facing chip shows only when canScan is true.
        binding.cameraFacingChip.setVisibility(state.canScan ? View.VISIBLE : View.GONE);
        binding.cameraFacingChip.setChipIcon(state.cameraIcon.loadDrawable(requireContext()));
        binding.cameraFacingChip.setText(state.cameraLabel.loadText(requireContext()));
    }

    public void startCamera() {
        CameraUseCaseSupplier useCaseSupplier = new CameraUseCaseSupplier(this);
        ImageAnalysisCallbackFactory callbackFactory = new ImageAnalysisCallbackFactory(this);
        // The camera is bound only once
        if (cameraController.camera == null) {
            cameraController.bindPreview(binding.previewView, useCaseSupplier, this, null, callbackFactory);
        } else {
            Timber.v("Camera is already initialized.", new Object[0]);
        }
    }

    /**
     * Wraps the id in a plain MviEvent. Ids 103 to 105 need nothing more, but the view model casts
     * ids 100 to 102 to event subclasses, so sending those here would throw ClassCastException.
     */
    public final void sendEvent(int id) {
        MviEvent event = new MviEvent(id);
        viewModel.onEvent(event);
    }

    public class FrameCallback implements ImageAnalysis.Analyzer {

        @Override
        public void analyze(ImageProxy imageProxy) {
            try {
                viewModel.onEvent(new DataResultEvent(imageProxy));
            } finally {
                try {
                    // Closing in finally releases the frame even if the view model throws; CameraX
                    // delivers no further frames until each image is closed.
                    imageProxy.close();
                } catch (Throwable e) {
                    // A close failure is only logged, so it never masks an exception thrown by
                    // onEvent.
                    Timber.e(e);
                }
            }
        }
    }
}
