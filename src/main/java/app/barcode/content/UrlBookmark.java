/*
 * Bookmark made of a title and a URL, with Lombok setters; two bookmarks are equal when both
 * fields match.
 */
package app.barcode.content;

import lombok.Setter;

import e.g.b.a.e_2;

@Setter
public class UrlBookmark {

    public String title;

    public String url;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof UrlBookmark)) {
            return false;
        }
        // The URL is compared first, and the title only when the URLs match.
        boolean z = e.g.a.d.b.b_2.O(this.url, ((UrlBookmark) object).url);
        return z && e.g.a.d.b.b_2.O(this.title, ((UrlBookmark) object).title);
    }

    @Override
    public String toString() {
        e_2 r = e.g.a.d.b.b_2.c1(this);
        r.e("title", title);
        r.e("url", url);
        return r.toString();
    }

}
