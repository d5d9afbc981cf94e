/*
 * Keeps a CheckableItem's checked field in step with a compound button by copying each new state
 * into it.
 */
package app.view.item;

import android.widget.CompoundButton;

public final class CheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final CheckableItem owner;

    public CheckedListener(CheckableItem owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // The button's state overwrites the item's, so the item follows the button rather than the
        // other way round.
        owner.checked = isChecked;
    }
}
