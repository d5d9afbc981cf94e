/*
 * Reads the configured start screen and maps it to an Integer through MenuIdMapper, using the
 * settings store's busy flag so that only the first call reads it.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;

import java.util.Optional;

import java.util.concurrent.Callable;

import timber.log.Timber;

public final class LaunchScreenSettingCallable implements Callable {
    public final MainViewModel viewModel;

    public LaunchScreenSettingCallable(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        MainController checker = viewModel.settingsStore;
        Integer screen;
        // The launch screen setting is only read once
        if (!checker.isBusy.getAndSet(true)) {
            screen = (Integer) checker.repository.getStartScreen().flatMap(new MenuIdMapper(checker)).orElse(null);
        } else {
            Object[] args = new Object[0];
            Timber.d("already checked launch screen setting, returning empty result", args);
            screen = null;
        }
        // Null is returned both when the setting is absent and on repeated calls.
        return (Integer) Optional.ofNullable(screen).orElse(null);
    }
}
