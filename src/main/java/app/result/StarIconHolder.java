/*
 * Builds the star icon on first request and returns the same instance afterwards. The icon is a
 * themed star drawable tinted with the primary color and wrapped in a padded circle that uses the
 * current tint.
 */
package app.result;

import app.barcode.result.actions.ActionHost;

import ab.barcodereader.R;

import android.content.Context;

import app.ui.bind.ColorProvider;
import app.ui.bind.ImageSpec;
import app.ui.bind.ImageStyles;
import app.ui.bind.PaddedCircleImage;

public class StarIconHolder {
    public ColorProvider tint;
    public ImageSpec cachedIcon;
    public final Context context;
    public final ActionHost resolver;

    public StarIconHolder(final Context context, final ActionHost resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    public final ImageSpec getStarIcon() {
        // Nothing here resets the cache, so a tint assigned after the first call does not reach
        // the icon already built.
        if (this.cachedIcon == null) {
            this.cachedIcon =
                new PaddedCircleImage(
                    ImageStyles.themedDrawableTinted(R.color.primary, this.context, R.drawable.ic_baseline_star_24),
                    this.tint,
                    1);
        }

        return this.cachedIcon;
    }
}
