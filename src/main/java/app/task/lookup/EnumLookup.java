package app.task.lookup;

import java.util.Arrays;
import java.util.Optional;

/**
 * lookup of value holders by value
 */
public final class EnumLookup {

  /**
   * returns the first holder whose value is equal to the given value.
   */
  public static <V, T extends ValueHolder<V>> Optional<T> findByValue(T[] holders, V value) {
    // Empty when no holder matches or the array is empty. A null value throws as soon as any
    // holder is tested.
    return Arrays.stream(holders)
        .filter(new KeyPredicate<V, T>(value))
        .findFirst();
  }
}
