package app.mvi.base;

/**
 * The view of an EventHandler: it receives the handler's results, and its actions run on it.
 */
public interface Target {

    void onEvent(Object result);
}
