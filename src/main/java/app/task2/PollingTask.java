/*
 * Self-reposting job: each run executes the task unless the owner's condition holds, then reposts
 * itself on the owner's handler after the delay, so polling continues until the handler is
 * cleared.
 */
package app.task2;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class PollingTask implements Runnable {

	public final BackgroundTaskRunner owner;
	public final Runnable task;
	public final TimeUnit unit;
	public final long delay;

	public PollingTask(
			BackgroundTaskRunner owner, Runnable task,
			TimeUnit unit, long delay) {

		this.owner = owner;
		this.task = task;
		this.unit = unit;
		this.delay = delay;
	}

	@Override
	public void run() {
		try {
			if (!owner.condition.isSatisfied()) {
				task.run();
			}
		}
		catch (Throwable e) {
			// Failures are logged, not thrown, so one bad run does not end the repetition.
			Timber.e(e);
		}
		finally {
			final PendingHandler h = owner.handler;

			//If the associated handler has been cleared, the runner must be
			//  shutting down
			if (h == null) {
				Timber.d("Handler is null. Can't post next runnable.");
			}
			else {
				// For example, delay 5 with unit SECONDS posts after 5000 ms.
				long millis = unit.toMillis(delay);

				h.pending.add(this);
				h.handler.postDelayed(this, millis);
			}
		}
	}
}
