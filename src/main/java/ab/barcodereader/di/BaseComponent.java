/*
 * Declares the view-model-level dependency graph, exposing the entry point that Hilt's view-model
 * factory uses to look up providers.
 */
package ab.barcodereader.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        ViewModelComponent,
        GeneratedComponent {
}
