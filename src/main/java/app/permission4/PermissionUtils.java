/*
 * Declares an empty final class with no fields or methods.
 */
package app.permission4;

public final class PermissionUtils {
}
