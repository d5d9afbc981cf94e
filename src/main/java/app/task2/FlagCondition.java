/*
 * Condition read from a public AtomicBoolean that starts false.
 */
package app.task2;

import java.util.concurrent.atomic.AtomicBoolean;

public class FlagCondition implements Condition {

	public final AtomicBoolean flag = new AtomicBoolean(false);

	@Override
	public boolean isSatisfied() {
		return flag.get();
	}
}
