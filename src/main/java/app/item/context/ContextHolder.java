/*
 * Wraps a single Context that is fixed at construction.
 */
package app.item.context;

import android.content.Context;

public class ContextHolder
{
    public final Context context;
    
    public ContextHolder(Context context)
    {
        this.context = context;
    }
}
