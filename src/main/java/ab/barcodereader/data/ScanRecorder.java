package ab.barcodereader.data;

import javax.inject.Inject;

/**
 * Records the scans of the older scanner screen, which holds it.
 */
public class ScanRecorder {

    @Inject
    public ScanRecorder() {
    }
}
