/*
 * Wraps a Callable so any failure is logged through Timber before it reaches the caller;
 * Exceptions are rethrown unchanged.
 */
package app.task.wrapper;

import java.util.concurrent.Callable;

import timber.log.Timber;

public final class LoggingCallable<TR> implements Callable<TR> {

	public final Callable<TR> delegate;

	public LoggingCallable(Callable<TR> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final TR call() throws Exception {
		try {
			return delegate.call();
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
