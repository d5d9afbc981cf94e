package b.t;

import androidx.lifecycle.ViewModel;

/**
 * The obfuscated name of androidx.lifecycle.ViewModel.
 */
public abstract class b0 extends ViewModel {
}
