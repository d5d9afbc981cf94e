/*
 * Condition subtype adding no members; BackgroundTaskRunner implements it.
 */
package app.task2;

public interface Gate extends Condition {
}
