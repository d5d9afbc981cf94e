package app.ui.bindingitem;

/**
 * Describes the empty view that {@link EmptyAwareDataSetter} shows
 * when it gets no data.
 */
public interface EmptyStateMarker {}
