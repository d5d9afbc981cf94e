package app.barcode.model2;

/**
 * Legacy row of the urls table.
 */
public class UrlBookmark {

    public long id;

    public String title;

    public String url;
}
