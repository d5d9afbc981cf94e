/*
 * Holds five collaborators in final fields that are set once by the constructor: an
 * IntentDispatcher, a wifi Connector, a SearchIntentFactory, an IntentFactory and a
 * BarcodeTextFormatter. They can then be passed around as a single object.
 */
package app.action;

import app.dispatch.IntentDispatcher;
import app.format.text.BarcodeTextFormatter;
import app.intent2.IntentFactory;
import app.search.SearchIntentFactory;
import app.wifi.Connector;

/**
 * Post action dependencies
 */
public class ActionDependencies {

    public final IntentDispatcher dispatcher;
    public final Connector connector;
    public final SearchIntentFactory searchIntents;
    public final IntentFactory intentFactory;
    public final BarcodeTextFormatter formatter;

    public ActionDependencies(
            IntentDispatcher dispatcher,
            Connector connector,
            SearchIntentFactory searchIntents,
            IntentFactory intentFactory,
            BarcodeTextFormatter formatter
    ) {
        this.dispatcher = dispatcher;
        this.connector = connector;
        this.searchIntents = searchIntents;
        this.intentFactory = intentFactory;
        this.formatter = formatter;
    }
}
