/*
 * Receives a whole list at once. AdapterDataSetter and EmptyAwareDataSetter implement it.
 */
package app.ui.bindingitem;

import java.util.List;

public interface ListConsumer<T> {
    void accept(List<T> data);
}
