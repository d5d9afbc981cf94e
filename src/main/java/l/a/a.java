package l.a;

/**
 * The other spelling of the obfuscated timber.log.Timber (see {@link a_2}).
 */
public final class a {

    public static final a_2.c_2 d = a_2.d;

    private a() {
    }
}
