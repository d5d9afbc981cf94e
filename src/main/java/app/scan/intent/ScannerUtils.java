/*
 * Declares a public class with no members of its own.
 */
package app.scan.intent;

public class ScannerUtils {
}
