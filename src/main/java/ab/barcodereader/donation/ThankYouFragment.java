/*
 * Thank-you screen reached from the donation flow. It inflates a two-view layout, applies the
 * default toolbar style, and installs a back-press callback tied to its view. It also schedules
 * ThankYouRunnable on the main thread 1.2 seconds after the view is created.
 */
package ab.barcodereader.donation;

import ab.barcodereader.R;

import app.ui.binding.EmptyItemBinding;
import app.donation.ThankYouBackCallback;
import app.donation.ThankYouRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import app.menu3.ToolbarStyle;

import java.util.concurrent.TimeUnit;

public class ThankYouFragment extends Hilt_ThankYouFragment<EmptyItemBinding> {

    @Override
    public EmptyItemBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        View viewRoot = inflater.inflate(R.layout.thank_you_fragment,
                container, false);
        int id = R.id.image_thank_you;
        AppCompatImageView appCompatImageView;
        appCompatImageView = viewRoot.findViewById(id);
        // A missing image or text view throws NullPointerException naming the resource, so the
        // failure happens at inflation.
        if (appCompatImageView == null) {
            String missingId = viewRoot.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.text_thank_you;
        MaterialTextView materialTextView;
        materialTextView = viewRoot.findViewById(id);
        if (materialTextView == null) {
            String missingId = viewRoot.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        return new EmptyItemBinding((ConstraintLayout) viewRoot, appCompatImageView,
                materialTextView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applied in onCreate, before any view exists.
        ToolbarStyle.DEFAULT_STYLE.applyTo(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), new ThankYouBackCallback(this, true));
        // Converting milliseconds to milliseconds leaves 1200, so the delay is 1.2 seconds.
        long thank_you_time = TimeUnit.MILLISECONDS.toMillis(1200L);
        // A main-looper handler runs the runnable on the UI thread, with this fragment and the
        // view created now.
        new Handler(
                Looper.getMainLooper()
        ).postDelayed(
                new ThankYouRunnable(this, view),
                thank_you_time
        );
    }
}
