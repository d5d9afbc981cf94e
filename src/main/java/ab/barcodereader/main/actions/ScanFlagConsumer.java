package ab.barcodereader.main.actions;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Sets showCameraOption from the task's e() value.
 */
public final class ScanFlagConsumer implements Consumer {
    public final d.f_2 task;

    public ScanFlagConsumer(d.f_2 task) {
        this.task = task;
    }

    @Override
    public final void accept(Object obj) {
        d.f_2 task = this.task;
        ((MainViewState) obj).showCameraOption = (Boolean) Optional.ofNullable(task.e()).orElse(false);
    }
}
