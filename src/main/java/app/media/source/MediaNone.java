/*
 * Empty class declaring no fields or methods beyond the implicit default constructor.
 */
package app.media.source;

public class MediaNone {
}
