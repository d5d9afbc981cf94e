package app.doodle.common.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.doodle.common.R;

import javax.inject.Inject;

/**
 * The content view of an activity that shows one fragment: a container with the id
 * {@code R.id.fragment}.
 */
public class ContentViewFactory {

    @Inject
    public ContentViewFactory() {
    }

    public View createContentView(Activity activity) {
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment);
        return container;
    }
}
