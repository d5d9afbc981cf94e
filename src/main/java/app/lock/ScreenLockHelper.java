/*
 * Declares an empty class with no fields or methods.
 */
package app.lock;

public class ScreenLockHelper {
}
