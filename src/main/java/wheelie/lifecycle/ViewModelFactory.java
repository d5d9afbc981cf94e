package wheelie.lifecycle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Factory injected into the activities and fragments that obtain view models. It creates a view
 * model through its no-argument constructor; view models that need dependencies come from the Hilt
 * default factory instead.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
}
