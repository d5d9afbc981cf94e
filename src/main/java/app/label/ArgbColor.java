/*
 * Wraps a packed ARGB int so it can be serialized, printed per channel and applied to a Paint as a
 * solid color. A few shared instances are created when the class loads.
 */
package app.label;

import android.graphics.Color;
import android.graphics.Paint;

import java.io.Serializable;

public class ArgbColor implements Serializable {

    /**
     * These instances are shared by reference; the BaseStyle and SizedStyle defaults point at
     * WHITE and BLACK.
     */
    public static ArgbColor BLACK = new ArgbColor(Color.BLACK);
    public static ArgbColor WHITE = new ArgbColor(Color.WHITE);
    public static ArgbColor RED;
    /**
     * The channels are packed as 0xAARRGGBB; for example, Color.RED is 0xFFFF0000.
     */
    public int argb;

    static {
        Color.rgb(255, 175, 175);
        RED = new ArgbColor(Color.RED);
        Color.rgb(255, 200, 0);
        Color.rgb(128, 0, 0);
        Color.rgb(192, 0, 0);
        Color.rgb(255, 64, 64);
        Color.rgb(255, 128, 128);
        Color.rgb(128, 128, 0);
        Color.rgb(192, 192, 0);
        Color.rgb(255, 255, 64);
        Color.rgb(255, 255, 128);
        Color.rgb(0, 128, 0);
        Color.rgb(0, 192, 0);
        Color.rgb(64, 255, 64);
        Color.rgb(128, 255, 128);
        Color.rgb(0, 128, 128);
        Color.rgb(0, 192, 192);
        Color.rgb(64, 255, 255);
        Color.rgb(128, 255, 255);
        Color.rgb(0, 0, 128);
        Color.rgb(0, 0, 192);
        Color.rgb(64, 64, 255);
        Color.rgb(128, 128, 255);
        Color.rgb(128, 0, 128);
        Color.rgb(192, 0, 192);
        Color.rgb(255, 64, 255);
        Color.rgb(255, 128, 255);
    }

    @Override
    public String toString() {
        // Each channel is extracted as 0 to 255, so RED prints "r: 255, g: 0, b:0, alpha:255".
        return ("AndroidColor color: r: " + Color.red(argb) + ", g: " + Color.green(argb) +
                ", b:" + Color.blue(argb) + ", alpha:" + Color.alpha(argb));
    }

    public ArgbColor(int argb) {
        this.argb = argb;
    }

    public void applyToPaint(Paint paint) {
        // The shader is cleared first because a shader set on the paint takes precedence over its
        // plain color.
        paint.setShader(null);
        paint.setColor(argb);
    }
}
