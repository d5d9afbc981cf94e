/*
 * Copies the task's Boolean result into the view state's showCameraOption field; a null result
 * becomes false.
 */
package ab.barcodereader.main.actions;

import java.util.Optional;
import java.util.function.Consumer;

import bolts.Task;

public final class ScanFlagConsumer implements Consumer {
    public final Task task;

    public ScanFlagConsumer(Task task) {
        this.task = task;
    }

    @Override
    public final void accept(Object obj) {
        Task task = this.task;
        ((MainViewState) obj).showCameraOption = (Boolean) Optional.ofNullable(task.getResult()).orElse(false);
    }
}
