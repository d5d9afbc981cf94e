package app.barcode.select.event;

import b.d.b.q0;
import b.d.b.v0;

import app.task.event.ResultEvent;

public class TripleResultEvent extends ResultEvent {

    public final b.d.c.c_2 formatInfo;
    public final q0 valueInfo;
    public final v0 settings;

    public TripleResultEvent(b.d.c.c_2 formatInfo, q0 valueInfo, v0 settings) {
        // Code 102. All three parts are set together and are final, so they never change
        // afterwards.
        super(102);
        this.formatInfo = formatInfo;
        this.valueInfo = valueInfo;
        this.settings = settings;
    }
}
