/*
 * Single-method callback for a unit of billing work that takes no arguments and returns nothing.
 */
package app.billing;

public interface BillingTask {

    void run();
}
