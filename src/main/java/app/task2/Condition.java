/*
 * One yes/no query; while it holds, PollingTask skips its work.
 */
package app.task2;

public interface Condition {
	boolean isSatisfied();
}
