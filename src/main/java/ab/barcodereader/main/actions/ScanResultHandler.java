/*
 * View action that turns the finished task into a Resource, an error if the task failed and
 * otherwise a success with its result, then acts on the main fragment according to the resource's
 * status.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.R;
import ab.barcodereader.main.MainFragment;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;
import app.state.Resource;

import android.content.Intent;

import bolts.Task;

public final class ScanResultHandler implements ViewAction {
    public final Task task;

    public ScanResultHandler(Task task) {
        this.task = task;
    }

    @Override
    public final void apply(ViewStateRenderer renderer) {
        Resource resource;
        Task task = this.task;
        MainFragment mainFragment = (MainFragment) ((MainFragmentView) renderer);
        if (task.getError() != null) {
            resource = Resource.error(task.getError());
        } else {
            resource = Resource.success(task.getResult());
        }
        // Ordinal 1 starts the service described by the resource data, which must be an Intent,
        // and then shows a toast; ordinal 2 shows the unknown-error toast; any other status does
        // nothing.
        int ordinal = resource.status.ordinal();
        if (ordinal == 1) {
            mainFragment.D0().startService((Intent) resource.data);
            mainFragment.showToast(R.string.scanning_selected_images);
        } else if (ordinal == 2) {
            mainFragment.showToast(R.string.unknown_error);
        }
    }
}
