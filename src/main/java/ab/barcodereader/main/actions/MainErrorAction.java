/*
 * Bolts continuation that reads the preceding task's result as a Bundle and, when it is non-null,
 * hands it to BundleStateConsumer.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;

import android.os.Bundle;

import java.util.Optional;

import bolts.Continuation;
import bolts.Task;

public final class MainErrorAction implements Continuation {
    public final MainViewModel mainViewModel;

    public MainErrorAction(final MainViewModel viewModel) {
        this.mainViewModel = viewModel;
    }

    @Override
    public Object then(final Task task) {
        // Optional.ofNullable skips a null result. A result that is not a Bundle throws
        // ClassCastException at the cast.
        Optional.ofNullable((Bundle) task.getResult()).ifPresent(new BundleStateConsumer(mainViewModel));
        return null;
    }
}
