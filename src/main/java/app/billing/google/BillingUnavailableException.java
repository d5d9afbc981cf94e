/*
 * Billing error for failed billing responses and connections, carrying either a readable message
 * or an underlying cause.
 */
package app.billing.google;

import app.billing.BillingException;

public class BillingUnavailableException extends BillingException {

   static {
      new BillingUnavailableException("Billing is unavailable!");
   }

   public BillingUnavailableException(String message) {
      super(message);
   }

   public BillingUnavailableException(Throwable cause) {
      super(cause);
   }
}
