/*
 * Static entry points for attaching a billing listener and for reporting a billing error to one.
 */
package app.billing;

final public class BillingCallbacks {

   public static void attach(BillingListener listener) {

   }

   public static void reportError(BillingListener listener, BillingException error) {

   }
}
