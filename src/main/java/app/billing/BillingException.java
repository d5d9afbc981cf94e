/*
 * Abstract unchecked base for billing errors, built from either a message or a cause.
 */
package app.billing;

public abstract class BillingException extends RuntimeException {

   public BillingException(String message) {
      super(message);
   }

   public BillingException(Throwable cause) {
      super(cause);
   }
}
