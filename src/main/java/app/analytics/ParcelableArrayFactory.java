/*
 * Acts as the generator for Stream.toArray, returning a Parcelable array of exactly the requested
 * size so the mapped Bundles land in a Parcelable[].
 */
package app.analytics;

import android.os.Parcelable;

import java.util.function.IntFunction;

public final class ParcelableArrayFactory implements IntFunction<Parcelable[]> {

    public static final ParcelableArrayFactory INSTANCE = new ParcelableArrayFactory();

    @Override
    public Parcelable[] apply(int size) {
        return new Parcelable[size];
    }
}
