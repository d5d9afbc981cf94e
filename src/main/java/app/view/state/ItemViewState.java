/*
 * Holds what an item view shows and does: click and long-click listeners, three text specs, and a
 * tag.
 */
package app.view.state;

import android.view.View;

import app.ui.bind.TextSpec;

public class ItemViewState
{
    public View.OnClickListener clickListener;
    public View.OnClickListener longClickListener;

    public TextSpec primaryState;
    public TextSpec secondaryState;
    public TextSpec tertiaryState;

    public Object tag;
    
    public ItemViewState()
    {
        // The three text specs start as EMPTY so they are never null unless later set; the
        // listeners and tag stay null until assigned.
        primaryState = TextSpec.EMPTY;
        secondaryState = TextSpec.EMPTY;
        tertiaryState = TextSpec.EMPTY;
    }
}
