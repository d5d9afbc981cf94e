package ab.barcodereader.main.actions;

import app.ui.text.StringText;
import app.ui.text.TextSource;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Sets appVersion from the task's e() value.
 */
public final class ScanResultConsumer implements Consumer {
    public final d.f_2 task;

    public ScanResultConsumer(d.f_2 task) {
        this.task = task;
    }

    @Override
    public final void accept(Object obj) {
        d.f_2 task = this.task;
        ((MainViewState) obj).appVersion = (TextSource) Optional.ofNullable((String) task.e()).<TextSource>map(StringText::new).orElse(TextSource.empty);
    }
}
