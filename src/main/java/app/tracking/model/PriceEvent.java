package app.tracking.model;

/**
 * A price of an analytics event: its currency and value.
 */
public class PriceEvent {

    public final String currency;
    public final double value;

    public PriceEvent(String currency, double value) {
        this.currency = currency;
        this.value = value;
    }
}
