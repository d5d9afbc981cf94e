/*
 * Declares an empty class with no fields or methods.
 */
package app.location;

public class LocationPlaceholder {}
