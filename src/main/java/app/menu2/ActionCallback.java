/*
 * A single-method callback for an action that takes no arguments and returns nothing.
 */
package app.menu2;

public interface ActionCallback {

    void execute();
}
