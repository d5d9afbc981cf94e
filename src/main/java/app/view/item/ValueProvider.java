/*
 * Exposes a value whose type the caller chooses.
 */
package app.view.item;

public interface ValueProvider
{
	<T> T getValue();
}
