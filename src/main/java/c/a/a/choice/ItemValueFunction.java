/*
 * Guava function that maps each ValueProvider to its getValue() result. It throws
 * NullPointerException on null and ClassCastException on any other type.
 */
package c.a.a.choice;

import com.google.common.base.Function;

import app.view.item.ValueProvider;

import java.util.Objects;

public class ItemValueFunction implements Function {

    public ItemValueFunction(ListController controller) {}

    @Override
    public Object apply(Object input) {
        ValueProvider provider = (ValueProvider) input;
        Objects.requireNonNull(provider);
        return (Object) provider.getValue();
    }

}
