/*
 * Declares the service-level dependency graph, adding an injector for the image scanner.
 */
package ab.barcodereader.di;

import app.scan.intent.ImageScannerInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ScannerComponent implements ImageScannerInjector, ServiceComponent, GeneratedComponent {

}
