/*
 * Given the nav controller, registers a DestinationMenuListener bound to the presenter, so the
 * toolbar's search and filter items follow each destination change.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.NavigationDrawerPresenter;

import androidx.navigation.NavController;

import java.util.function.Consumer;

public final class NavControllerDrawerBinder implements Consumer {
    public final NavigationDrawerPresenter presenter;

    public NavControllerDrawerBinder(NavigationDrawerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        NavigationDrawerPresenter presenter = this.presenter;
        NavController controller = (NavController) obj;
        // A new listener is added on each call, so two calls register two listeners.
        controller.addOnDestinationChangedListener(new DestinationMenuListener(presenter));
    }
}
