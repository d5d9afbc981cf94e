package b.t;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The obfuscated name of androidx.lifecycle.ViewModelProvider: {@code a} is get.
 */
public class c0 extends ViewModelProvider {

    public c0(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
