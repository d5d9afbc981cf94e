/*
 * Resolves a file path to a content Uri on a background task and hands the result out as LiveData.
 * Because the LiveData lives in the view model, it survives as long as the view model does.
 */
package app.doodle.common.image;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import android.net.Uri;

import app.doodle.common.async.Background;
import app.doodle.common.uri.UriResolver;

public class ImageViewModel extends ViewModel {

    private final UriResolver uriResolver;
    private MutableLiveData<Uri> uriLiveData;

    ImageViewModel(UriResolver uriResolver) {
        this.uriResolver = uriResolver;
    }

    LiveData<Uri> resolveUri(String filePath) {
        // Only the first call resolves a path; later calls return the same LiveData even for a
        // different path. The value is posted from the background task, and observers receive it
        // on the main thread.
        if (uriLiveData == null) {
            uriLiveData = new MutableLiveData<>();
            Background.runAsync(() -> {
                uriLiveData.postValue(uriResolver.resolve(filePath));
                return null;
            });
        }
        return uriLiveData;
    }
}
