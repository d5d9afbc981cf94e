/*
 * Cancels the notification with id 1000 through the view model's application context, and returns
 * null as a Callable<Void> must.
 */
package app.scanresult.ui;

import ab.barcodereader.scanner.image.result.presentation.ImageScanResultViewModel;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.concurrent.Callable;

public final class ClearNotificationTask implements Callable<Void> {
    public final ImageScanResultViewModel viewModel;

    public ClearNotificationTask(ImageScanResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Void call() {
        Context context = viewModel.appContext;
        // Only the id is given and no tag, so only an untagged notification with this id is
        // removed.
        NotificationManagerCompat.from(context).cancel(1000);
        return null;
    }
}
