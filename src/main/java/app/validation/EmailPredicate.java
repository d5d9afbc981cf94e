/*
 * Shared predicate that is true only when the whole string matches the platform's email address
 * pattern.
 */
package app.validation;

import android.util.Patterns;

import com.google.common.base.Predicate;

public final class EmailPredicate implements Predicate<String> {

  public static final EmailPredicate INSTANCE = new EmailPredicate();

  @Override
  public boolean apply(final String email) {

    return Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }
}
