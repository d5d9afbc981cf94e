package a;

/**
 * The obfuscated name that the legacy build gave bolts.Continuation: {@code a} is then, and it
 * receives the finished {@link h}.
 */
public interface f_2<T, R> {

    R a(h<T> task) throws Exception;
}
