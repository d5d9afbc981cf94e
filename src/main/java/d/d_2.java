package d;

/**
 * The obfuscated name of bolts.Continuation: {@code a} is then(Task), given the finished task.
 */
public interface d_2<TTaskResult, TContinuationResult> {

    TContinuationResult a(f_2<TTaskResult> task) throws Exception;
}
