/*
 * Splash screen that shows a progress bar while startup work runs. onCreate registers the
 * permission lifecycle observer, inflates the layout and builds its binding by hand. It then gets
 * SplashViewModel, binds to it with this activity as both host and view, and sends a default
 * event. render applies each SplashViewState to the progress bar inside a delayed transition.
 */
package ab.barcodereader.splash;

import app.ui.binding.LinearProgressBinding;
import app.mvi.viewmodel.ViewEvent;
import app.mvi.viewmodel.ViewState;
import app.splash.SplashView;
import app.splash.SplashViewState;
import wheelie.lifecycle.ViewModelFactory;
import e.b.a.b.g.activity.AppCompatActivityHost;
import app.permission4.PermissionLifecycleObserver;

import ab.barcodereader.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.transition.TransitionManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

/**
 * The splash activity.
 */
public class SplashActivity extends Hilt_SplashActivity implements SplashView {

    public PermissionLifecycleObserver lifecycleEnforcer;

    public ViewModelFactory viewModelFactory;

    public LinearProgressBinding binding;

    public SplashViewModel viewModel;

    @Override
    public void render(SplashViewState viewState) {

        final SplashViewState state = (SplashViewState) viewState;

        // Animates the visibility and progress changes below as one transition on the root view.
        TransitionManager.beginDelayedTransition(binding.rootView, null);

        // An indeterminate state leaves max and progress untouched; the bar's final visibility
        // still comes from showProgressBar below.
        if(state.progressIndeterminate) {
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.progressBar.setIndeterminate(true);
        } else {
            binding.progressBar.setMax(state.maxProgress);
            // Passing true animates to the new value; with max 10 and progress 4 the bar ends 40%
            // full.
            binding.progressBar.setProgressCompat(state.progress, true);
        }

        // Invisible keeps the bar's space in the layout, so hiding it does not shift the other
        // views.
        binding.progressBar.setVisibility(state.showProgressBar ?
                View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lifecycleEnforcer.register(new AppCompatActivityHost(this));

        final View rootView = LayoutInflater.from(this).inflate(R.layout.splash_activity, null, false);
        // missingId follows each lookup so the exception names the first view that is absent:
        // app_name if that is null, otherwise progress.
        int missingId = R.id.app_name;
        final MaterialTextView appName = (MaterialTextView) rootView.findViewById(R.id.app_name);
        if (appName != null) {
            missingId = R.id.progress;
            final LinearProgressIndicator progress = (LinearProgressIndicator) rootView.findViewById(R.id.progress);
            if (progress != null) {
                // The root of the splash layout must be a ConstraintLayout for this cast to
                // succeed.
                final ConstraintLayout layout = (ConstraintLayout) rootView;
                binding = new LinearProgressBinding(layout, appName, progress);
                setContentView(layout);

                Objects.requireNonNull(viewModelFactory);
                // Scoped to this activity, so the same view model instance survives configuration
                // changes.
                viewModel = new ViewModelProvider(this).get(SplashViewModel.class);

                viewModel.bind(new AppCompatActivityHost(this), this);
                // Sent only after bind, so any state or action it produces finds a bound view.
                viewModel.onEvent(ViewEvent.createDefault());
                return;
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // view's id.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
