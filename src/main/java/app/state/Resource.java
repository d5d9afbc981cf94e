package app.state;

/**
 * The state of a value that is loaded in the background: still loading, loaded with its data, or
 * failed with an error and its message.
 */
public class Resource<T> {

    /**
     * Callers branch on the ordinal (0 loading, 1 loaded, 2 failed), so the order must stay.
     */
    public enum Status {
        LOADING,
        LOADED,
        FAILED
    }

    public final Status status;
    /**
     * Set only when loaded.
     */
    public final T data;
    /**
     * Set only when failed with a Throwable.
     */
    public final Throwable error;
    /**
     * Set only when failed: the given message, or the message of the error.
     */
    public final String message;

    public Resource(Status status, T data, Throwable error, String message) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.LOADED, data, null, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(Status.FAILED, null, error, error != null ? error.getMessage() : null);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(Status.FAILED, null, null, message);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null, null);
    }
}
