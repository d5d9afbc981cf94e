/*
 * Result event that carries one ImageProxy and passes the fixed code 101 to ResultEvent, which
 * keeps it apart from the Bundle event.
 */
package app.barcode.select.event;

import androidx.camera.core.ImageProxy;

import app.task.event.ResultEvent;

public class DataResultEvent extends ResultEvent {

    public final ImageProxy data;

    public DataResultEvent(ImageProxy data) {
        super(101);
        this.data = data;
    }
}
