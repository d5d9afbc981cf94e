package app.task.wrapper;

import java.util.Optional;

import java.util.concurrent.Callable;

import timber.log.Timber;

public final class OptionalCallable<TR> implements Callable<Optional<TR>> {

	public final Callable<TR> delegate;

	public OptionalCallable(Callable<TR> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Optional<TR> call() {
		TR result = null;

		// Any Throwable, Errors included, is passed to Timber.e. It then yields an empty
		// Optional, as a null result does.
		try {
			result = delegate.call();
		}
		catch (Throwable e) {
			Timber.e(e);
		}

		return Optional.ofNullable(result);
	}
}
