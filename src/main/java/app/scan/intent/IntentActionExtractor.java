/*
 * Returns an intent's action wrapped in an Optional, empty when the intent has no action; the
 * stateless INSTANCE is shared.
 */
package app.scan.intent;

import android.content.Intent;

import java.util.Optional;
import java.util.function.Function;

public final class IntentActionExtractor implements Function<Intent, Optional<String>> {

  public static final IntentActionExtractor INSTANCE = new IntentActionExtractor();

  @Override
  public Optional<String> apply(Intent intent) {
    return Optional.ofNullable(intent.getAction());
  }
}
