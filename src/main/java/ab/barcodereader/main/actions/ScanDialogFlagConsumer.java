package ab.barcodereader.main.actions;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Sets showCaptureImageOption from the task's e() value. Null becomes false.
 */
public final class ScanDialogFlagConsumer implements Consumer {
    public final d.f_2 task;

    public ScanDialogFlagConsumer(d.f_2 task) {
        this.task = task;
    }

    @Override
    public final void accept(Object obj) {
        d.f_2 task = this.task;
        ((MainViewState) obj).showCaptureImageOption = (Boolean) Optional.ofNullable(task.e()).orElse(false);
    }
}
