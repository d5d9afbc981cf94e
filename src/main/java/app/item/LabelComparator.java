/*
 * Orders AppItems by label alphabetically, ignoring case through lowercasing in the default
 * locale.
 */
package app.item;

import java.util.Comparator;
import java.util.Locale;

public final class LabelComparator implements Comparator
{
	public static final LabelComparator INSTANCE = new LabelComparator();

	public final int compare(Object a, Object b)
	{
		// String.valueOf turns a null label into "null", so it sorts as that word; for example
		// "Zoo" and "apple" compare as "zoo" and "apple", putting apple first.
		String aLabel = String.valueOf(((AppItem) a).label).toLowerCase(Locale.getDefault());
		String bLabel = String.valueOf(((AppItem) b).label).toLowerCase(Locale.getDefault());
		return aLabel.compareTo(bLabel);
	}
}
