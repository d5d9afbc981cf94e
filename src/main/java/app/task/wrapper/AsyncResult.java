package app.task.wrapper;

import d.d_2;
import d.f_2;

import java.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class AsyncResult<TR> {

	public final f_2<TR> task;

	public AsyncResult(f_2<TR> task) {
		this.task = task;
	}

	/**
	 * The callable runs on executor, and a failure stays in the task. The Optional variants below
	 * instead turn a failure or null into empty.
	 */
	public static <TR>
	AsyncResult<TR> runOn(Executor executor, Callable<TR> callable) {

		return new AsyncResult<>(f_2.a(
				new LoggingCallable<TR>(callable),
				executor,
				null));
	}

	/**
	 * Passes f_2.c where runOn passes the caller's executor.
	 */
	public static <TR>
	AsyncResult<Optional<TR>> runOptional(Callable<TR> callable) {

		return new AsyncResult<>(f_2.a(
				new OptionalCallable<TR>(callable),
				f_2.c,
				null));
	}

	/**
	 * The continuation runs on the main thread once the task has finished, so it may set
	 * LiveData values directly.
	 */
	public <CR> f_2<CR> b(d_2<TR, CR> continuation) {
		return task.c(continuation, f_2.c, null);
	}

	/**
	 * The continuation gets the finished task on the main thread, so it may set LiveData values
	 * directly.
	 */
	public <CR> f_2<CR> then(d_2<TR, CR> continuation) {
		return task.c(continuation, f_2.c, null);
	}

	/**
	 * The function receives the whole task, not only its result.
	 */
	public <CR> AsyncResult<Optional<CR>> map(d_2<TR, CR> function) {
		return new AsyncResult<Optional<CR>>(task.c(
				new OptionalFunction<TR, CR>(function),
				f_2.c,
				null));
	}
}
