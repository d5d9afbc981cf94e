package ab.barcodereader.di;

import app.scan.intent.ImageScannerInjector;

/**
 * Component type for the image-scanner injector; declares no members.
 */
public abstract class ScannerComponent implements ImageScannerInjector, f.a.b.a_2 {

}
