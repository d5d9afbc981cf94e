package j.c;

import org.parceler.ParcelerRuntimeException;

/**
 * The obfuscated name of org.parceler.ParcelerRuntimeException.
 */
public class d_2 extends ParcelerRuntimeException {

    public d_2(String message) {
        super(message);
    }
}
