package app.crash;

import e.g.c.m.i_2;
import e.g.c.m.j.g.k_2;
import e.g.c.m.j.g.l_2;
import e.g.c.m.j.g.v;
import e.g.c.m.j.g.x;

import java.util.function.Consumer;

public final class ExceptionRecorder implements Consumer<Throwable> {

    public final i_2 crashReporter;

    public ExceptionRecorder(i_2 crashReporter) {
        this.crashReporter = crashReporter;
    }

    @Override
    public void accept(Throwable t) {
        // A null throwable is only reported with a message; no task is queued.
        if (t == null) {
            e.g.c.m.j.b_2.a.f("A null value was passed to recordException. Ignoring.");
        } else {
            v controller = crashReporter.a.f;
            // The thread and time are taken on the calling thread, before the task is handed to
            // worker.b.
            Thread thread = Thread.currentThread();
            long timestamp = System.currentTimeMillis();
            k_2 worker = controller.e_4;
            x task = new x(controller, timestamp, t, thread);
            worker.b(new l_2(worker, task));
        }
    }
}
