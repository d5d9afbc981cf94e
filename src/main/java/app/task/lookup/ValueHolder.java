package app.task.lookup;

/**
 * Something that carries a persisted value, such as an enum constant stored by its value; the
 * value is what EnumLookup matches on.
 */
public interface ValueHolder<V> {

  V getValue();
}
