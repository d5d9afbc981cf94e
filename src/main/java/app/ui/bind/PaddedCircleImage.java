/*
 * Wraps another ImageSpec in a tinted circle. It sets the circle drawable as background, tints it
 * with the ColorProvider, pads the view evenly, then lets the delegate set the image. The padding
 * is stored in dp and converted to pixels with each view's display density.
 */
package app.ui.bind;

import ab.barcodereader.R;

import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public class PaddedCircleImage implements ImageSpec {

    public final ImageSpec delegate;
    public final ColorProvider tint;
    public final int paddingDp;

    public PaddedCircleImage(ImageSpec delegate, ColorProvider tint) {
        this.delegate = delegate;
        this.tint = tint;
        // The two-argument form uses 16 dp of padding.
        this.paddingDp = 16;
    }

    public PaddedCircleImage(ImageSpec delegate, ColorProvider tint, int paddingDp) {
        this.delegate = delegate;
        this.tint = tint;
        this.paddingDp = paddingDp;
    }

    @Override
    public void applyToImage(ImageView imageView) {
        // Background, tint and padding are replaced on every apply, so a reused view does not keep
        // the look of an earlier spec.
        imageView.setBackground(imageView.getContext().getDrawable(R.drawable.circle));
        ViewCompat.setBackgroundTintList(imageView,
                ColorStateList.valueOf(tint.resolveColor(imageView.getContext())));
        // Convert the dp padding into pixels; Integer.MIN_VALUE means no padding.
        int padding = paddingDp != Integer.MIN_VALUE
                    ? (int) (imageView.getContext().getResources().getDisplayMetrics()
                    .densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT * paddingDp)
                    : 0;

        // Example: densityDpi 420 divided by 160 gives 2.625, times 16 dp is 42 px; the int cast
        // drops any fraction.
        imageView.setPadding(padding, padding, padding, padding);
        // The delegate runs last, so it only adds image content on top of this background and
        // padding.
        delegate.applyToImage(imageView);
    }
}
