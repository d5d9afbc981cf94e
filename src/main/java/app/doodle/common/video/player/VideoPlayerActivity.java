/*
 * Plays a video chosen by the launching intent, with a translucent toolbar over it and a menu
 * action that captures the current frame. onCreate parses the intent into VideoPlayerArgs and
 * validates it. It then binds views and hands the args to the player, the frame-capture presenter
 * and a controller that ties together the toolbar, coordinator layout and progress bar. Pause,
 * resume and destroy are forwarded to that controller, and the capture action is routed through a
 * permissions dispatcher before it reaches the presenter.
 */
package app.doodle.common.video.player;

import android.graphics.Color;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.doodle.common.R;
import app.doodle.common.R2;
import app.doodle.common.activity.BaseActivity;
import app.doodle.common.util.Toaster;
import app.doodle.common.util.ToolbarHelper;
import app.doodle.common.view.progress.ProgressBarColorizer;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class VideoPlayerActivity extends BaseActivity {
    @BindView(R2.id.video_view)
    VideoView videoView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R2.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R2.id.frame)
    ImageView frame;

    private VideoPlayerController controller;
    private ToolbarHelper toolbarHelper;
    private FrameCapturePresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in effect when the window and views
        // are created.
        setTheme(R.style.DayNight_NoActionBar_Black);
        super.onCreate(savedInstanceState);
        VideoPlayerArgs ARG_WRAPPER = new VideoPlayerArgs(this, getIntent());
        Timber.d("args=%s", ARG_WRAPPER);
        final Toaster toaster = new Toaster(this);
        // When the args are invalid, the callback shows a message, logs the error and finishes,
        // and onCreate returns before any view or the controller is created.
        if (!new VideoPlayerArgsValidator(ARG_WRAPPER)
                .validate(() -> {
                    toaster.show(R.string.video_not_provided);
                    Timber.e(new RuntimeException("Video uri or path not specified."));
                    finish();
                })) {
            return;
        }
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        final VideoPlayer videoPlayer = new VideoPlayer(this, ARG_WRAPPER, videoView);
        presenter = new FrameCapturePresenter(this, videoPlayer, toaster, frame, ARG_WRAPPER);
        final int toolbarColor = ContextCompat.getColor(this, R.color.black_half_transparent);
        toolbar.setBackgroundColor(toolbarColor);
        setSupportActionBar(toolbar);
        toolbarHelper = ToolbarHelper.from(this);
        toolbarHelper.init();

        ProgressBarColorizer.with(progressBar).setColor(Color.WHITE);

        final ToolbarPresenter toolbarPresenter = new ToolbarPresenter(this, toolbar);
        // The listener passed last finishes the activity when the coordinator helper invokes it.
        final CoordinatorHelper coordinatorHelper = new CoordinatorHelper(getSupportActionBar(), ARG_WRAPPER,
                coordinatorLayout, (v) -> finish());
        final ProgressHelper progressHelper = new ProgressHelper(getSupportActionBar(), progressBar);
        controller = new VideoPlayerController(ARG_WRAPPER, videoView, toolbarPresenter,
                coordinatorHelper, progressHelper);
        controller.start();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.activity_video_player, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Items the toolbar helper handles are consumed first; only otherwise is the capture item
        // checked.
        if (toolbarHelper.handleItem(item)) {
            return true;
        } else if (item.getItemId() == R.id.capture) {
            // Capture goes through the permissions dispatcher rather than calling refresh
            // directly.
            VideoPlayerActivityPermissionsDispatcher.refreshWithPermissionCheck(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so the dispatcher can act on the outcome of the request
        // it made.
        VideoPlayerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onPause() {
        controller.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.resume();
    }

    @Override
    protected void onDestroy() {
        // The controller is null when onCreate returned early after failed validation.
        if (controller != null) {
            controller.destroy();
        }
        super.onDestroy();
    }

    /**
     * Asks the presenter to capture a frame from the current video.
     */
    void refresh() {
        presenter.capture();
    }
}
