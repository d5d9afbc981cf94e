/*
 * Wraps a bolts Continuation so any failure of the delegate is logged through Timber and still
 * propagated, so the resulting task fails as before.
 */
package app.task.wrapper;

import bolts.Continuation;
import bolts.Task;

import timber.log.Timber;

public final class LoggingFunction<TR, CR> implements Continuation<TR, CR> {

	public final Continuation<TR, CR> delegate;

	public LoggingFunction(Continuation<TR, CR> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final CR then(Task<TR> task) throws Exception {
		try {
			return delegate.then(task);
		}
		catch (Exception e) {
			Timber.e(e);
			throw e;
		}
		catch (Throwable e) {
			Timber.e(e);
			throw new RuntimeException(e);
		}
	}
}
