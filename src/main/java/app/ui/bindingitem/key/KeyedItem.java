package app.ui.bindingitem.key;

/**
 * Marker interface that declares no methods, so K constrains nothing here.
 */
public interface KeyedItem<K> {

}
