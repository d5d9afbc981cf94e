/*
 * Unchecked exception, so it can leave Consumer.accept.
 */
package app.barcode.storage.delete;

public class DeleteUriException extends RuntimeException {

    public DeleteUriException(String message, Throwable cause) {
        super(message, cause);
    }
}
