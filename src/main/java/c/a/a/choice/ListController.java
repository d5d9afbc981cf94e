/*
 * Ties a ListScreen's adapter to its ListViewModel and starts the first content load. initialize
 * binds the view model to the fragment, and only when no saved bundle is given does it check the
 * current value of activityListeners. Unless that value is a sticky ListState such as ListContent,
 * it posts a VisibleListState and runs getContent on a background Task. It then continues that
 * Task with a LiveDataContinuation over the same LiveData. footer may stay null, and both states
 * then skip the progress bar.
 */
package c.a.a.choice;

import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFragment;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.lifecycle.LifecycleListener;
import app.ui.progress.ProgressHolder;
import app.doodle.commons.task.LiveDataContinuation;

import java.util.Objects;

import bolts.Task;

public class ListController<T, VM extends ListViewModel<T>> {

    public final BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
    public final VM viewModel;

    public ProgressHolder footer;

    public ListController(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, VM viewModel) {
        this.adapter = adapter;
        this.viewModel = viewModel;
    }

    /**
     * This constructor accepts only a ChooseBarcodeFragment; any other ListScreen throws
     * ClassCastException at the cast.
     */
    public ListController(ListScreen<T, VM> screen) {
        BaseQuickAdapter adapter = ((ChooseBarcodeFragment) screen).getAdapter();
        VM viewModel = screen.getViewModel();
        this.adapter = adapter;
        this.viewModel = viewModel;
    }

    public void initialize(androidx.fragment.app.Fragment owner, Bundle bundle) {
        this.viewModel.bindFragment(owner);
        VM viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        MutableLiveData<LifecycleListener> liveEvent = viewModel.activityListeners;
        // A non-null bundle skips loading entirely, and whatever value the LiveData already holds
        // is left as is.
        if (bundle == null) {
            LifecycleListener event = liveEvent.getValue();
            boolean loadContent = true;
            if (event instanceof ListState) {
                ListState state = ((ListState) event);
                loadContent = !state.isSticky();
            }
            if (loadContent) {
                liveEvent.postValue(new VisibleListState());
                Task task = Task.callInBackground(() -> {
                    return viewModel.getContent();
                });
                task.continueWith(new LiveDataContinuation(liveEvent));
            }
        }
    }

}
