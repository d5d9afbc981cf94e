package app.doodle.common.injection;

/**
 * Marks a fragment whose fields the dependency graph fills when it is attached.
 */
public interface Injectable {
}
