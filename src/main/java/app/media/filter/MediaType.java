/*
 * Enumerates the image, video and audio kinds, pairing each with its MediaStore external content
 * URI and a wildcard MIME type.
 */
package app.media.filter;

import android.net.Uri;
import android.provider.MediaStore;

public enum MediaType {
    IMAGE(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"),
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*"),
    AUDIO(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*");

    MediaType(Uri contentUri, String mime) {
    }
}
