package app.doodle.commons;

/**
 * Module instance handed to the application component; it provides nothing itself, the component
 * only keeps it.
 */
public class ActivityModule {
}
