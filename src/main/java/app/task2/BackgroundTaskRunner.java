/*
 * Owns a background HandlerThread and its PendingHandler, plus a flag condition that PollingTask
 * checks before each run; stop cancels every posted callback, then quits the thread.
 */
package app.task2;

import android.os.HandlerThread;

import timber.log.Timber;

public class BackgroundTaskRunner implements Gate {
	public final Condition condition = new FlagCondition();

	public final String name;

	public HandlerThread thread;

	public PendingHandler handler;

	public BackgroundTaskRunner(String name) {
		this.name = name;
	}

	@Override
	public boolean isSatisfied() {
		return condition.isSatisfied();
	}

	public void stop() {
		PendingHandler h = this.handler;

		if (h != null) {
			for (Runnable r : h.pending) {
				try {
					h.handler.removeCallbacks(r);
				}
				catch (Throwable e) {
					Timber.e(e);
				}
			}

			// With handler null, a PollingTask that finishes afterwards logs and does not repost
			// itself.
			this.handler = null;
		}

		HandlerThread t = this.thread;

		if (t != null) {
			t.quit();

			this.thread = null;
		}
	}
}
