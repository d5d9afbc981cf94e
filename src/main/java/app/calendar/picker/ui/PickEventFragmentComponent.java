/*
 * Declares the injection entry point that fills the picker fragment's dependencies.
 */
package app.calendar.picker.ui;

import ab.barcodereader.calendar.event.picker.presentation.PickEventFragment;

public interface PickEventFragmentComponent {
    void inject(PickEventFragment fragment);
}
