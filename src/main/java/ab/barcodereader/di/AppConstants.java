/*
 * Holds one shared, default-configured Gson instance for JSON conversion.
 */
package ab.barcodereader.di;

public abstract class AppConstants {

    public static final com.google.gson.Gson INSTANCE = new com.google.gson.Gson();
}
