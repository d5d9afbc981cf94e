package app.task.wrapper;

import d.d_2;
import d.f_2;

import java.util.Optional;

import timber.log.Timber;

public final class OptionalFunction<TR, CR> implements d_2<TR, Optional<CR>> {

	public final d_2<TR, CR> delegate;

	public OptionalFunction(d_2<TR, CR> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Optional<CR> a(f_2<TR> task) {
		CR result = null;

		// Any Throwable is passed to Timber.e. It then yields an empty Optional, as a null
		// result does.
		try {
			result = delegate.a(task);
		}
		catch (Throwable e) {
			Timber.e(e);
		}

		return Optional.ofNullable(result);
	}
}
