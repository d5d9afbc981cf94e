/*
 * Groups an Android Context with a ContextHolder; AppInfoToItem reads the context to reach the
 * PackageManager.
 */
package app.item;

import android.content.Context;

import app.item.context.ContextHolder;

public class AppItemFactory
{
    public final ContextHolder holder;
    public final Context context;
    
    public AppItemFactory(Context context, ContextHolder holder)
    {
        this.holder = holder;
        this.context = context;
    }
}
