package app.mvi.base;

/**
 * One-off work that an EventHandler sends to run once on its target.
 */
public interface Action {

    void run(Target target);
}
