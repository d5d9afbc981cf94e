/*
 * Declares an empty final class with no fields or methods.
 */
package e.b.a.b.g.lifecycle;

public final class LifecycleUtils {
}
