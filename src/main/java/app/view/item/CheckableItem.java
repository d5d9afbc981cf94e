/*
 * List item that tracks a checked state and an expanded state, and carries an arbitrary value.
 * Icon and filter start as EMPTY specs instead of null.
 */
package app.view.item;

import app.ui.bind.ImageSpec;
import app.ui.bind.TextSpec;

public class CheckableItem implements ValueProvider
{
	public ImageSpec icon;
	public TextSpec filter;

	public Object value;
	
	public boolean expanded;
	public boolean checked;

	public CheckableItem()
	{
		icon = ImageSpec.EMPTY;
		filter = TextSpec.EMPTY;
	}
	
	@Override
	public <T> T getValue()
	{
		// Unchecked cast: a wrong type T fails with ClassCastException where the caller uses the
		// result.
		return (T) value;
	}
}
