/*
 * Holds a file Uri and a content Uri side by side. Only contentUri has a getter and setter;
 * fileUri is read and written directly as a public field. Both fields count toward equals and
 * hashCode.
 */
package app.doodle.commons.model;

import android.net.Uri;

import e.g.a.d.b.b_2;

import java.util.Arrays;

public class UriHolder {

    public Uri fileUri;

    public Uri contentUri;

    public Uri getContentUri() {
        return contentUri;
    }

    public void setContentUri(Uri contentUri) {
        this.contentUri = contentUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UriHolder)) {
            return false;
        }
        UriHolder other = (UriHolder) o;
        return b_2.O(other.fileUri, fileUri) && b_2.O(other.contentUri, contentUri);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{fileUri, contentUri});
    }

}
