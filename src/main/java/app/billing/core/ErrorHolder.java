/*
 * Empty final class with no fields, constructors or methods.
 */
package app.billing.core;

public final class ErrorHolder {
}
