/*
 * Interface with no methods, implemented by CachedMediaLoader and held by MediaViewModel.
 */
package app.media.source;

public interface MediaLoader {

}
