/*
 * Turns an ApplicationInfo into an AppItem carrying its package name, icon and label, as a Guava
 * Function suitable for transforming collections. Icon and label are both loaded through the
 * PackageManager of the factory's context.
 */
package app.item;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.ui.bind.DrawableImage;
import app.ui.bind.ImageSpec;

import com.google.common.base.Function;

public final class AppInfoToItem implements Function
{
    public final AppItemFactory owner;
    
    public AppInfoToItem(AppItemFactory owner)
    {
        this.owner = owner;
    }

    public final Object apply(Object element)
    {
        // The element must be an ApplicationInfo, or this cast throws ClassCastException.
        ApplicationInfo info = (ApplicationInfo) element;
        AppItemFactory owner = this.owner;

        PackageManager pm = owner.context.getPackageManager();

        // The loaded Drawable is wrapped so the item holds an ImageSpec rather than a raw
        // drawable.
        ImageSpec iconSpec = new DrawableImage(info.loadIcon(pm));
        CharSequence label = info.loadLabel(pm);

        return new AppItem(info.packageName, iconSpec, label);
    }
}
