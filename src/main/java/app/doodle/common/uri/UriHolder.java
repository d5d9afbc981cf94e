/*
 * Holds a file path together with an Android Uri as a value object; equality and hash code use
 * both fields, either of which may be null, and the @Parcel annotation pairs it with the
 * UriHolder$$Parcelable wrapper.
 */
package app.doodle.common.uri;

import android.net.Uri;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.parceler.Parcel;

@SuppressWarnings("WeakerAccess")
@Parcel
public class UriHolder {
    /**
     * Package-private so UriHolder$$Parcelable in the same package can read and assign these
     * fields directly.
     */
    String filePath;
    Uri uri;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UriHolder)) {
            return false;
        }

        UriHolder that = (UriHolder) obj;
        return Objects.equal(filePath, that.filePath) &&
                Objects.equal(this.uri, that.uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(filePath, uri);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("filePath", filePath).add("uri", uri).toString();
    }
}
