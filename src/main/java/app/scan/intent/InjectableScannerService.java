package app.scan.intent;

import ab.barcodereader.barcode.scanner.service.ImageScannerService;

import app.lifecycle2.LifecycleService;

/** A scanner service that injects its dependencies. */
public abstract class InjectableScannerService extends LifecycleService {

  public boolean injected;

  /** Create a new instance of {@link InjectableScannerService}. */
  public InjectableScannerService(String tag) {
    super(tag);
    injected = false;
  }

  /** Injects the service dependencies, once. */
  @Override
  public void injectDependencies() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so any later call returns at once; injection runs at most
    // once per instance. The instance must be an ImageScannerService or the cast fails.
    injected = true;
    ((ImageScannerInjector) generatedComponent()).injectInto((ImageScannerService) this);
  }

  @Override
  public void onCreate() {
    // Injects before super.onCreate(), so dependencies are already set when the base onCreate
    // runs.
    injectDependencies();
    super.onCreate();
  }
}
