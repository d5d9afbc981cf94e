package app.ui.callback;

/**
 * Receiver of a single item of any type.
 */
public interface Callback {
    void accept(Object item);
}
