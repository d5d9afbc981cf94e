package app.scan.intent;

import ab.barcodereader.barcode.scanner.service.ImageScannerService;

/** Classes that can inject dependencies into a {@link ImageScannerService}. */
public interface ImageScannerInjector {

  /**
   * Injects dependencies to the given {@link ImageScannerService} service.
   *
   * @param service The service that requires injection.
   */
  void injectInto(ImageScannerService service);
}
