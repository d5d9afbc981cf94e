package app.search.filter;

import java.util.function.Predicate;

import java.util.regex.Pattern;

/** Filter that checks, ignoring case, if a text is contained in a string. */
public final class ContainsTextPredicate implements Predicate<String> {

  public final String text;

  public ContainsTextPredicate(String text) {
    this.text = text;
  }

  @Override
  public boolean test(String source) {
    // A null source or a null search text never matches.
    if (source == null || text == null) {
      return false;
    }
    // Quoting makes the text literal, so "a.b" matches only that exact substring, never "axb";
    // case is ignored.
    Pattern pattern = Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE);
    return pattern.matcher(source).find();
  }
}
