package app.callback;

import app.mvi.base.Target;

/**
 * Receives the results of an EventHandler (the handler's Target under the name its views use).
 */
public interface EventCallback extends Target {
}
