/*
 * Consumer that navigates a NavController to the destination id stored at construction.
 */
package ab.barcodereader.main.actions;

import androidx.navigation.NavController;

import java.util.function.Consumer;

public final class NavigateToFragmentConsumer implements Consumer<NavController> {
    public final Integer destinationId;

    public NavigateToFragmentConsumer(final Integer destinationId) {
        this.destinationId = destinationId;
    }

    @Override
    public void accept(final NavController controller) {
        // destinationId is unboxed to int, so a null id throws NullPointerException. An id unknown
        // to the navigation graph makes navigate throw IllegalArgumentException.
        controller.navigate(destinationId);
    }
}
