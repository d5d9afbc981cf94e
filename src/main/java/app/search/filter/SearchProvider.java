package app.search.filter;

/** Type of the objects that search the barcode data of the application. */
public interface SearchProvider {
}
