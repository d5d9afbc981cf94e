/*
 * Reads the "imageUris" parcelable array list extra from an intent, returning an empty Optional
 * when the extra is absent; the stateless INSTANCE is shared.
 */
package app.scan.intent;

import android.content.Intent;
import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

import java.util.ArrayList;

public final class ImageUrisExtractor implements Function<Intent, Optional<ArrayList<Uri>>> {

  public static final ImageUrisExtractor INSTANCE = new ImageUrisExtractor();

  @Override
  public Optional<ArrayList<Uri>> apply(Intent intent) {
    return Optional
        .ofNullable(intent.getParcelableArrayListExtra("imageUris"));
  }
}
