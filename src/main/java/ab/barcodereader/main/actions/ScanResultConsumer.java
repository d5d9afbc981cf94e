/*
 * Sets the view state's appVersion text from the task's String result, wrapped in StringText; a
 * null result gives the empty TextSource instead.
 */
package ab.barcodereader.main.actions;

import app.ui.text.StringText;
import app.ui.text.TextSource;

import java.util.Optional;
import java.util.function.Consumer;

import bolts.Task;

public final class ScanResultConsumer implements Consumer {
    public final Task task;

    public ScanResultConsumer(Task task) {
        this.task = task;
    }

    @Override
    public final void accept(Object obj) {
        Task task = this.task;
        ((MainViewState) obj).appVersion = (TextSource) Optional.ofNullable((String) task.getResult()).<TextSource>map(StringText::new).orElse(TextSource.empty);
    }
}
