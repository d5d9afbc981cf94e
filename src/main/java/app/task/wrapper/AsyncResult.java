package app.task.wrapper;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class AsyncResult<TR> {

	public final Task<TR> task;

	public AsyncResult(Task<TR> task) {
		this.task = task;
	}

	/**
	 * The callable runs on executor, and a failure stays in the task. The Optional variants below
	 * instead turn a failure or null into empty.
	 */
	public static <TR>
	AsyncResult<TR> runOn(Executor executor, Callable<TR> callable) {

		return new AsyncResult<>(Task.call(
				new LoggingCallable<TR>(callable),
				executor,
				null));
	}

	/**
	 * Passes Task.UI_THREAD_EXECUTOR where runOn passes the caller's executor.
	 */
	public static <TR>
	AsyncResult<Optional<TR>> runOptional(Callable<TR> callable) {

		return new AsyncResult<>(Task.call(
				new OptionalCallable<TR>(callable),
				Task.UI_THREAD_EXECUTOR,
				null));
	}

	/**
	 * The continuation runs on the main thread once the task has finished, so it may set
	 * LiveData values directly.
	 */
	public <CR> Task<CR> b(Continuation<TR, CR> continuation) {
		return task.continueWith(continuation, Task.UI_THREAD_EXECUTOR);
	}

	/**
	 * The continuation gets the finished task on the main thread, so it may set LiveData values
	 * directly.
	 */
	public <CR> Task<CR> then(Continuation<TR, CR> continuation) {
		return task.continueWith(continuation, Task.UI_THREAD_EXECUTOR);
	}

	/**
	 * The function receives the whole task, not only its result.
	 */
	public <CR> AsyncResult<Optional<CR>> map(Continuation<TR, CR> function) {
		return new AsyncResult<Optional<CR>>(task.continueWith(
				new OptionalFunction<TR, CR>(function), Task.UI_THREAD_EXECUTOR));
	}
}
