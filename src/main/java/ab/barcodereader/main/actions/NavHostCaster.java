/*
 * Shared function that casts a Fragment to NavHostFragment; any other fragment type throws
 * ClassCastException.
 */
package ab.barcodereader.main.actions;

import androidx.navigation.fragment.NavHostFragment;

import java.util.function.Function;

public final class NavHostCaster implements Function {
    public static final NavHostCaster INSTANCE = new NavHostCaster();

    @Override
    public final Object apply(Object obj) {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) obj;
        return (NavHostFragment) fragment;
    }
}
