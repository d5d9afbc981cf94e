package app.barcode.select.event;

import b.d.b.i1;

import app.task.event.ResultEvent;

public class DataResultEvent extends ResultEvent {

    public final i1 data;

    public DataResultEvent(i1 data) {
        // Code 101 tells this result apart from the bundle (100) and triple (102) results.
        super(101);
        this.data = data;
    }
}
