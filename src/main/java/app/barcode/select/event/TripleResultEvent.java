/*
 * Result event that holds a ProcessCameraProvider, a Camera and a CameraSelector together in one
 * object, passing the fixed code 102 to ResultEvent.
 */
package app.barcode.select.event;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.task.event.ResultEvent;

public class TripleResultEvent extends ResultEvent {

    public final ProcessCameraProvider formatInfo;
    public final Camera valueInfo;
    public final CameraSelector settings;

    /**
     * The arguments are stored as given, in the same order as the fields, and none is checked for
     * null.
     */
    public TripleResultEvent(ProcessCameraProvider formatInfo, Camera valueInfo, CameraSelector settings) {
        super(102);
        this.formatInfo = formatInfo;
        this.valueInfo = valueInfo;
        this.settings = settings;
    }
}
