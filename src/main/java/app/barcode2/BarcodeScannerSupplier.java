package app.barcode2;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import e.g.e.a.d.i_2;
import e.g.a.b.g.f.ea;
import e.g.a.b.g.f.u9;

import java.util.function.Supplier;

import java.util.concurrent.Executor;

/**
 * Builds a new scanner on every call; MlKitDetector caches the one it gets and closes it in
 * stop().
 */
public final
class BarcodeScannerSupplier implements Supplier<e.g.e.b.a.b_2> {
    public static final BarcodeScannerSupplier instance = new BarcodeScannerSupplier();

    @Override
    public e.g.e.b.a.b_2 get() {
        e.g.e.b.a.e.e_2 factory = i_2.c().a(e.g.e.b.a.e.e_2.class);
        e.g.e.b.a.c_2 options = BarcodeScannerImpl.p;
        e.g.e.b.a.e.h_2 scannerTask = (e.g.e.b.a.e.h_2) factory.a.b(options);
        e.g.e.a.d.d_2 executorSelector = factory.b;
        Executor executor = executorSelector.a.get();
        u9 logger = ea.a(e.g.e.b.a.e.b_2.b());
        return new BarcodeScannerImpl(options, scannerTask, executor, logger);
    }
}
