/*
 * Passes each view state to a delegate first and then stores it in the view model's state
 * LiveData. Observers therefore see a state only after the delegate has run.
 */
package app.mvi.viewmodel;

import java.util.function.Consumer;

import java.util.Objects;

public final class ForwardingViewStateConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public void accept(Object o) {
        BaseViewModel viewModel = this.viewModel;
        Consumer delegate = this.delegate;
        ViewState state = (ViewState) o;
        Objects.requireNonNull(viewModel);
        delegate.accept(state);
        // LiveData.setValue must run on the main thread, so accept must be called there.
        viewModel.viewStateLiveData.setValue(state);
    }
    public ForwardingViewStateConsumer(BaseViewModel baseViewModel, Consumer consumer) {
        this.viewModel = baseViewModel;
        this.delegate = consumer;
    }
    public final BaseViewModel viewModel;
    public final Consumer delegate;
}
