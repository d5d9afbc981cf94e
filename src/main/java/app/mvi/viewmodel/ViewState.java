/*
 * Marker type for the states that view models publish and renderers draw.
 */
package app.mvi.viewmodel;

public interface ViewState {
}
