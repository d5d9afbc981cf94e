/*
 * Matches holders whose getValue equals the stored key; the call is key.equals, so a null key
 * throws, while a null holder value just fails to match.
 */
package app.task.lookup;

import java.util.function.Predicate;

public final class KeyPredicate<V, T extends ValueHolder<V>> implements Predicate<T> {
  public final V key;

  public KeyPredicate(V key) {
    this.key = key;
  }

  @Override
  public boolean test(T object) {
    return key.equals(object.getValue());
  }
}
