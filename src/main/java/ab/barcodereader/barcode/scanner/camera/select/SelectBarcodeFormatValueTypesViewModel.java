/*
 * Runs the work for the format selection dialog on an executor. The initial load builds a view
 * state from a new selectable set and passes the result to a ResultObserver for this view model.
 * Events of type 100 and 101 start callables that apply a format or a format value selection
 * change.
 */
package ab.barcodereader.barcode.scanner.camera.select;

import app.barcode.select.format.SelectableBarcodeFormatValueTypes;
import app.barcode.select.format.ApplyFormatSelectionCallable;
import app.barcode.select.format.ApplyFormatValueSelectionCallable;
import app.barcode.select.format.ResultObserver;
import app.barcode.select.format.CreateViewStateCallable;
import app.barcode.select.format.FormatSelectionChangeEvent;
import app.barcode.select.format.FormatValueSelectionChangeEvent;
import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ViewEvent;
import app.task.wrapper.AsyncResult;

public class SelectBarcodeFormatValueTypesViewModel
        extends BaseViewModel {

    @Override
    public void loadInitialState(ViewEvent events) {
        // A new instance for each load, so this method never reuses an earlier selection.
        SelectableBarcodeFormatValueTypes selectable = new SelectableBarcodeFormatValueTypes();
        AsyncResult.runOn(
                executor,
                new CreateViewStateCallable(selectable)
        ).b(
                new ResultObserver(this)
        );
    }

    @Override
    public void onEvent(ViewEvent event) {
        // The base handling runs first for every event, including types ignored below.
        super.onEvent(event);
        int type = event.type;
        // Type 100 is cast to FormatSelectionChangeEvent and type 101 to
        // FormatValueSelectionChangeEvent; an event whose class does not match its type throws
        // ClassCastException. Any other type gets no work here.
        if (type != 100) {
            if (type != 101) {
                return;
            } else {
                FormatValueSelectionChangeEvent event2 = (FormatValueSelectionChangeEvent) event;
                // No observer is attached to this result; the callable gets this view model and
                // the event.
                AsyncResult.runOn(
                        executor,
                        new ApplyFormatValueSelectionCallable(
                                    this,
                                    event2
                                )
                );
                return;
            }
        } else {
            FormatSelectionChangeEvent event3 = (FormatSelectionChangeEvent) event;
            AsyncResult.runOn(
                    executor,
                    new ApplyFormatSelectionCallable(
                                    this,
                                    event3
                            )
            );
            return;
        }
    }
}
