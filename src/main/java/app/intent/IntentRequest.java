package app.intent;

/**
 * Request of the intent that will be used to launch an Activity. Intent may launch an external
 * application, or just invoke another Activity within the app.
 *
 * <p>This is a marker interface and does not contain any method.
 */
public interface IntentRequest {
}
