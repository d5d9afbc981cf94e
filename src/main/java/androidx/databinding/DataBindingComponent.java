package androidx.databinding;

/**
 * Normally generated into the app by the data-binding compiler: the component through which the
 * generated bindings reach instance binding adapters. The app declares no instance adapters, so it
 * has no members.
 */
public interface DataBindingComponent {
}
