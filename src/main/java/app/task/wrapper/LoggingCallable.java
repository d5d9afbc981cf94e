package app.task.wrapper;

import java.util.concurrent.Callable;

public final class LoggingCallable<TR> implements Callable<TR> {

	public final Callable<TR> delegate;

	public LoggingCallable(Callable<TR> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final TR call() throws Exception {
		// Exceptions are rethrown unchanged. Other Throwables are wrapped in RuntimeException,
		// since call() declares only Exception.
		try {
			return delegate.call();
		}
		catch (Exception e) {
			l.a.a_2.d.c(e);
			throw e;
		}
		catch (Throwable e) {
			l.a.a_2.d.c(e);
			throw new RuntimeException(e);
		}
	}
}
