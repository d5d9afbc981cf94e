/*
 * Copies the task's Boolean result into the view state's showCaptureImageOption field, treating a
 * null result as false so the flag is off.
 */
package ab.barcodereader.main.actions;

import java.util.Optional;
import java.util.function.Consumer;

import bolts.Task;

public final class ScanDialogFlagConsumer implements Consumer {
    public final Task task;

    public ScanDialogFlagConsumer(Task task) {
        this.task = task;
    }

    @Override
    public final void accept(Object obj) {
        Task task = this.task;
        ((MainViewState) obj).showCaptureImageOption = (Boolean) Optional.ofNullable(task.getResult()).orElse(false);
    }
}
