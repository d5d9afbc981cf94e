package j.c;

import org.parceler.ParcelWrapper;

/**
 * The obfuscated name of org.parceler.ParcelWrapper, which the generated Parcelables implement.
 */
public interface c_2<T> extends ParcelWrapper<T> {
}
