/*
 * Maps a Uri to its authority in an Optional, which is empty when the Uri has no authority.
 */
package app.intent.util;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

public final class AuthorityExtractor implements Function<Uri, Optional<String>> {

	public static final AuthorityExtractor INSTANCE = new AuthorityExtractor();

	@Override
	public final Optional<String> apply(Uri value) {
		return Optional.ofNullable(value.getAuthority());
	}
}
