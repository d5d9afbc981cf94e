/*
 * Callback for an asynchronous result: an error, a success value, or completion.
 */
package e.b.a.b.g.livedata;

public interface ResultCallback<T> {

    void onError(Throwable throwable);

    void onSuccess(T result);

    void onComplete();
}
