/*
 * Returns the array element at the given index; a null index throws on unboxing, and an
 * out-of-range one throws ArrayIndexOutOfBoundsException.
 */
package app.task.lookup;

import com.google.common.base.Function;

public final class EnumIndexFunction implements Function<Integer, Enum> {
  public final Enum[] values;

  public EnumIndexFunction(Enum[] values) {
    this.values = values;
  }

  @Override
  public Enum apply(Integer index) {
    return values[index];
  }
}
