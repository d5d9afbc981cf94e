package app.task.wrapper;

import d.d_2;
import d.f_2;

import timber.log.Timber;

public final class LoggingFunction<TR, CR> implements d_2<TR, CR> {

	public final d_2<TR, CR> delegate;

	public LoggingFunction(d_2<TR, CR> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final CR a(f_2<TR> task) throws Exception {
		// Exceptions are rethrown as they are, and other Throwables are wrapped in
		// RuntimeException.
		try {
			return delegate.a(task);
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
