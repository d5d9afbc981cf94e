package app.barcode.camera;

import app.barcode.BarcodeUtils;

import b.d.b.v0;

import java.util.function.Supplier;

import java.util.Objects;

/**
 * Checks that the device has a camera and picks the camera selector.
 */
public final class CameraSupportCheckSupplier implements Supplier {

    public final CameraBinder camera;
    public final b.d.c.c_2 cameraInfo;

    public CameraSupportCheckSupplier(CameraBinder camera, b.d.c.c_2 cameraInfo) {
        this.camera = camera;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public Object get() {
        CameraBinder controller = camera;
        b.d.c.c_2 base = cameraInfo;
        Objects.requireNonNull(controller);
        // Requires at least one supported camera kind before a selector is chosen; the message is
        // "No cameras present".
        e.g.a.d.b.b_2.w(BarcodeUtils.isAlternateSupported(base)
            || BarcodeUtils.isDefaultSupported(base), "No cameras present");
        // The alternate camera wins when both kinds are supported; the other selector is used only
        // without it.
        return BarcodeUtils.isAlternateSupported(base) ? v0.b : v0.a;
    }
}
