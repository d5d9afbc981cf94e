/*
 * Fans each accepted value out to every listener in the list, in list order.
 */
package app.callback;

import java.util.List;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ListDispatcher implements Listener {

  public final List<Listener> listeners;

  @Override
  public void accept(Object t) {

    listeners.forEach(l -> l.accept(t));
  }
}
