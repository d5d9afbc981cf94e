/*
 * Test support that stands in for the camera side of the scanner. frame draws a ZXing barcode into
 * a 320x240 planar YUV_420_888 Image, proxy wraps it in an ImageProxy, and analyze runs the
 * fragment's own FrameCallback on its executor, waiting for the result. scan first waits out the
 * decoder's rate limit while pumping the main looper. backAndFrontCameras registers fake camera
 * hardware for tests that bind CameraX. The two shadows pass NV21 bytes from the input allocation
 * to the output one and turn them into ARGB pixels when copied to a bitmap.
 */
package ab.barcodereader.barcode.scanner.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.util.Size;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ab.barcodereader.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * What CameraX hands the scanner: YUV_420_888 frames of a barcode drawn by ZXing, passed to the
 * camera screen's own analyzer on its own executor. RenderScript has no host here, so the two
 * shadows do the YUV to RGB conversion its intrinsic does.
 */
public final class CameraFrames {

    /**
     * The frame is 320x240, which is also one of the stream sizes registered for every camera
     * below.
     */
    static final int WIDTH = 320;
    static final int HEIGHT = 240;

    private CameraFrames() {
    }

    /** The camera tab's fragment inside the main screen's tab host. */
    public static BarcodeScannerCameraFragment cameraFragment(Activity main) {
        // The lookup follows the main screen's nesting: the activity's primary navigation
        // fragment, then its child's, then the tab host by container id, then the tab host's
        // primary fragment; it must track that layout.
        Fragment mainFragment = ((FragmentActivity) main).getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment tabHost = mainFragment.getChildFragmentManager().findFragmentById(R.id.fragment_container_main);
        return (BarcodeScannerCameraFragment) tabHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Gives the device's camera service a back camera with a flash and a front one without, each
     * with the stream sizes CameraX needs to bind a preview and an analysis.
     */
    public static void backAndFrontCameras(Context context) {
        CameraManager manager = context.getSystemService(CameraManager.class);
        int[] facings = {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT};
        // The loop index serves both as the camera id string and as the facing index, so camera
        // "0" faces back and has a flash, and camera "1" faces front without one.
        for (int id = 0; id < facings.length; id++) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics shadow = Shadow.extract(camera);
            shadow.set(CameraCharacteristics.LENS_FACING, facings[id]);
            shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, id == 0);
            shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
            shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            // 0x22 and 0x21 are the HAL's formats for preview surfaces and still pictures
            StreamConfigurationMapBuilder streams = StreamConfigurationMapBuilder.newBuilder();
            // Each of the three formats gets both 640x480 and 320x240 outputs.
            for (int format : new int[]{ImageFormat.YUV_420_888, 0x22, 0x21}) {
                streams.addOutputSize(format, new Size(640, 480)).addOutputSize(format, new Size(320, 240));
            }
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build());
            ((ShadowCameraManager) Shadow.extract(manager)).addCamera(String.valueOf(id), camera);
        }
    }

    /** Hands the fragment's analyzer one frame showing a QR code of the text, as CameraX does. */
    public static void scan(BarcodeScannerCameraFragment camera, String text) throws Exception {
        scan(camera, BarcodeFormat.QR_CODE, text);
    }

    /**
     * Any ZXing format can be drawn; the frame is encoded before the wait, so an encoding failure
     * is thrown before any time is spent.
     */
    public static void scan(BarcodeScannerCameraFragment camera, BarcodeFormat format, String text) throws Exception {
        ImageProxy frame = qrFrame(format, text);
        // the view model decodes at most one frame every 200 ms; the main thread runs meanwhile
        long next = System.currentTimeMillis() + 250;
        while (System.currentTimeMillis() < next) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        analyze(camera, frame);
    }

    public static ImageProxy qrFrame(BarcodeFormat format, String text) throws Exception {
        return proxy(frame(format, text));
    }

    /** Hands the frame to the fragment's analyzer at once. */
    public static void analyze(BarcodeScannerCameraFragment camera, ImageProxy frame) throws Exception {
        // The analyzer runs on the fragment's own executor, and get() blocks until it returns, so
        // an exception in analyze reaches the test as an ExecutionException.
        camera.executor.submit(() -> camera.new FrameCallback().analyze(frame)).get();
    }

    static Image frame(BarcodeFormat format, String text) throws Exception {
        // The 280x200 code is placed at offset (20, 20), so it ends at x=300 and y=220, which
        // leaves a 20-pixel white margin on every side of the 320x240 frame.
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, 280, 200);
        byte[] luma = new byte[WIDTH * HEIGHT];
        // The background is white luma (255) and dark modules become 0.
        Arrays.fill(luma, (byte) 255);
        for (int row = 0; row < 200; row++) {
            for (int col = 0; col < 280; col++) {
                if (matrix.get(col, row)) {
                    luma[(row + 20) * WIDTH + col + 20] = 0;
                }
            }
        }
        // Each chroma plane is a quarter of the frame, 160x120 = 19200 bytes, filled with the
        // neutral 128 so the picture has no colour.
        byte[] chroma = new byte[WIDTH * HEIGHT / 4];
        Arrays.fill(chroma, (byte) 128);
        // The U and V planes are separate arrays with a row stride of 160 and a pixel stride of 1,
        // the fully planar form of YUV_420_888.
        Image.Plane[] planes = {plane(luma, WIDTH), plane(chroma, WIDTH / 2), plane(chroma.clone(), WIDTH / 2)};
        return new Image() {
            {
                // This sets Image's own validity flag, which the base class's checks read.
                mIsImageValid = true;
            }

            public int getFormat() { return ImageFormat.YUV_420_888; }
            public int getWidth() { return WIDTH; }
            public int getHeight() { return HEIGHT; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return planes; }
            // close has no effect, so the frame's buffers stay readable after the analyzer is
            // done.
            public void close() { }
        };
    }

    static Image.Plane plane(byte[] bytes, int rowStride) {
        return new Image.Plane() {
            public int getRowStride() { return rowStride; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
        };
    }

    static ImageProxy proxy(Image image) {
        // The ImageInfo proxy reports a rotation of 0 and answers null to every other method.
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(ImageInfo.class.getClassLoader(),
                new Class<?>[]{ImageInfo.class}, (p, method, args) -> method.getName().equals("getRotationDegrees") ? 0 : null);
        // Only the listed ImageProxy methods are answered; any other call returns null.
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[]{ImageProxy.class},
                (p, method, args) -> {
                    switch (method.getName()) {
                        case "getImage": return image;
                        case "getImageInfo": return info;
                        case "getWidth": return WIDTH;
                        case "getHeight": return HEIGHT;
                        case "getFormat": return ImageFormat.YUV_420_888;
                        // The crop covers the whole frame, so the analyzer sees the full image.
                        case "getCropRect": return new Rect(0, 0, WIDTH, HEIGHT);
                        default: return null;
                    }
                });
    }

    /** An allocation keeps the NV21 bytes copied into it and converts them into the bitmap. */
    @Implements(Allocation.class)
    public static class ShadowAllocation {
        /**
         * The bytes last copied in, which copyTo reads, and which ShadowYuvToRgb.forEach hands on
         * to the output allocation.
         */
        byte[] nv21;

        @Implementation
        protected void copyFrom(byte[] data) {
            // The bytes are cloned, so later changes to the caller's array do not reach the
            // allocation.
            nv21 = data.clone();
        }

        @Implementation
        protected void copyTo(Bitmap bitmap) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] argb = new int[w * h];
            for (int r = 0; r < h; r++) {
                for (int c = 0; c < w; c++) {
                    int y = nv21[r * w + c] & 0xff;
                    // The VU pairs follow the w*h luma bytes at half resolution; for w=320, h=240,
                    // r=3, c=5 the index is 76800 + 1*320 + 2*2 = 77124, with V there and U at
                    // 77125.
                    int vu = w * h + (r / 2) * w + (c / 2) * 2;
                    int v = (nv21[vu] & 0xff) - 128;
                    int u = (nv21[vu + 1] & 0xff) - 128;
                    // The conversion uses the BT.601 coefficients; with neutral chroma u=v=0,
                    // every pixel becomes the grey (y, y, y).
                    argb[r * w + c] = Color.rgb(clamp(y + 1.402 * v), clamp(y - 0.344 * u - 0.714 * v), clamp(y + 1.772 * u));
                }
            }
            bitmap.setPixels(argb, 0, w, 0, 0, w, h);
        }

        static int clamp(double value) {
            // Out-of-range channel values are limited to 0..255 and then truncated to an int.
            return (int) Math.max(0, Math.min(255, value));
        }
    }

    @Implements(ScriptIntrinsicYuvToRGB.class)
    public static class ShadowYuvToRgb {
        Allocation input;

        @Implementation
        protected void setInput(Allocation allocation) {
            // setInput must come before forEach, which reads the allocation kept here.
            input = allocation;
        }

        @Implementation
        protected void forEach(Allocation out) {
            ((ShadowAllocation) Shadow.extract(out)).nv21 = ((ShadowAllocation) Shadow.extract(input)).nv21;
        }
    }
}
