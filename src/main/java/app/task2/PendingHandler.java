/*
 * Pairs a Handler with the set of runnables posted to it, so stop can remove them all.
 */
package app.task2;

import android.os.Handler;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public class PendingHandler {

	public final Handler handler;
	public final Collection<Runnable> pending = new CopyOnWriteArraySet<>();

	public PendingHandler(Handler handler) {
		this.handler = handler;
	}
}
