/*
 * Single-method callback interface that receives one value of type T.
 */
package app.callback;

public interface Listener<T> {

  void accept(T t);
}
