/*
 * Mutable record for one media item, reached by a content Uri, a local file path, or both, along
 * with its size, type and last-modified time. Lombok generates the getters and any setters not
 * written out here; the handwritten setters return this. setUri chooses which location field to
 * fill from the Uri scheme. getFileOrContentUri reads the location back, preferring the content
 * Uri.
 */
package app.doodle.commons.mediastore.data;

import android.content.ContentResolver;
import android.net.Uri;

import app.media.filter.ExistingFilePredicate;
import app.media.filter.ParentDirectoryFunction;
import app.media.filter.MediaType;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import e.g.a.d.b.b_2;
import e.g.b.a.e_2;
import com.google.common.collect.Ordering;

import java.time.ZonedDateTime;

import java.io.File;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Media {

    public static final Function<Media, String> DIR_PATH_FUNCTION = ParentDirectoryFunction.INSTANCE;

    public static final Predicate<Media> EXISTS = ExistingFilePredicate.INSTANCE;

    /**
     * Sorts ascending by lastModified using ZonedDateTime.compareTo, which orders by instant
     * first, so 10:00Z comes before 11:00Z. A null lastModified on either side throws
     * NullPointerException.
     */
    public static final Ordering<Media> ORDER_LAST_MODIFIED = 
            new Ordering<Media>() {
                @Override
                public int compare(Media _left, Media _right) {
                    return _left.lastModified.compareTo(_right.lastModified);
                }
            };

    public Uri contentUri;
    public int width;
    public int height;
    public String localPath;
    public ZonedDateTime lastModified;
    public MediaType mediaType;

    public Media() {
    }

    /**
     * Returns contentUri when set, otherwise a file Uri built from localPath. When both are null,
     * new File(null) throws NullPointerException.
     */
    public Uri getFileOrContentUri() {
        Uri contentUri = getContentUri();
        return contentUri != null ? contentUri : getFileUri();
    }

    public Uri getFileUri() {
        return Uri.fromFile(new File(localPath));
    }

    public Media setContentUri(Uri contentUri) {
        this.contentUri = contentUri;
        return this;
    }

    public Media setLocalPath(String localPath) {
        this.localPath = localPath;
        return this;
    }

    public Media setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /**
     * Fills exactly one location field and leaves the other unchanged: a content scheme sets
     * contentUri, a file scheme sets localPath from the Uri path. Any other scheme, such as http,
     * throws UnsupportedOperationException.
     */
    public Media setUri(Uri _uri) {
        b_2.l(_uri.getScheme() != null, "Must provide a uri with scheme!");
        switch (_uri.getScheme()) {
            case ContentResolver.SCHEME_CONTENT:
                setContentUri(_uri);
                break;

            case ContentResolver.SCHEME_FILE:
                setLocalPath(_uri.getPath());
                break;

            default:
                throw new UnsupportedOperationException("Unsupported uri scheme="
                        + _uri.getScheme());
        }

        return this;
    }

    public static Media fromImagePath(String _filePath) {
        var _file = new Media();
        _file.setMediaType(MediaType.IMAGE);
        _file.setLocalPath(_filePath);
        return _file;
    }

    @Override
    public String toString() {
        e_2 helper = b_2.c1(this);
        helper.e("localPath", localPath);
        helper.e("contentUri", contentUri);
        helper.e("mediaType", mediaType);
        helper.e("lastModified", lastModified);
        helper.b("width", width);
        helper.b("height", height);
        return helper.toString();
    }

}
