/*
 * Base billing state whose auto-reconnect flag starts disabled.
 */
package app.billing;

public abstract class BillingStateBase {
    public boolean autoReconnectEnabled = false;
}
