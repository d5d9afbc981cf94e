package ab.barcodereader.model;

import java.io.Serializable;

/**
 * The link a URL barcode holds, with its title.
 */
public class UrlContent implements Serializable {

    private String title = "";
    private String url = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
