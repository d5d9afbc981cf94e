/*
 * Holds one installed app's package name, icon spec and display label, each fixed at construction.
 */
package app.item;

import app.ui.bind.ImageSpec;

public class AppItem
{
    public static final int DEFAULT_VALUE = 0;
    
    public final String packageName;

    public final ImageSpec icon;
    public final CharSequence label;
    
    public AppItem(String packageName, ImageSpec icon, CharSequence label)
    {
        this.packageName = packageName;
        this.icon = icon;
        this.label = label;
    }
}
