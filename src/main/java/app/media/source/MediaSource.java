/*
 * Interface with no methods, implemented by LocalMediaSource and RemoteMediaSource and wrapped by
 * CachedMediaLoader.
 */
package app.media.source;

public interface MediaSource {

}
