package app.barcode.camera;

import b.d.b.q0;
import b.d.b.v0;

/**
 * Shared no-op callback for binds that need no follow-up once bound.
 */
public final class EmptyAnalysisCallback implements CameraBinder.BindCallback {

    public static final EmptyAnalysisCallback INSTANCE = new EmptyAnalysisCallback();

    @Override
    public void onBound(b.d.c.c_2 cameraProvider, v0 config, q0 useCase) {}
}
