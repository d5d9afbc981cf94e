package app.task.wrapper;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

import timber.log.Timber;

public final class OptionalFunction<TR, CR> implements Continuation<TR, Optional<CR>> {

	public final Continuation<TR, CR> delegate;

	public OptionalFunction(Continuation<TR, CR> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Optional<CR> then(Task<TR> task) {
		CR result = null;

		// Any Throwable is passed to Timber.e. It then yields an empty Optional, as a null
		// result does.
		try {
			result = delegate.then(task);
		}
		catch (Throwable e) {
			Timber.e(e);
		}

		return Optional.ofNullable(result);
	}
}
