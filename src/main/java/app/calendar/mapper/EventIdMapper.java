/*
 * Turns a StatusFilter into a StringResourceText made from its label resource id. INSTANCE holds
 * no state, so one object serves all calls.
 */
package app.calendar.mapper;

import app.calendar.filter.StatusFilter;
import app.ui.text.StringResourceText;

import java.util.function.Function;

public final class EventIdMapper implements Function {

	public static final EventIdMapper INSTANCE = new EventIdMapper();

	@Override public final Object apply(Object f) {
		int label = ((StatusFilter) f).label;
		return new StringResourceText(label);
	}
}
