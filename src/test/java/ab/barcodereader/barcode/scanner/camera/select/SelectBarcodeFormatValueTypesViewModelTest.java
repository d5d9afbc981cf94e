/*
 * Tests the format-selection view model without a real background thread or lifecycle by replacing
 * its executor with a queue and observing its live data forever. Each test sends view events
 * through `send` or `run`, which drain the queue and return the newly rendered state. `formats`
 * and `contentTypes` reduce that state to the checked chips, and the tests compare those against
 * the enum lists. The tests cover the first render, the coupling between the QR code chip and the
 * content-type chips, and a reopened dialog keeping its earlier choice.
 */
package ab.barcodereader.barcode.scanner.camera.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.barcode.content.BarcodeType2;
import app.barcode.format2.BarcodeFormat2;
import app.barcode.select.format.BarcodeFormatViewState;
import app.barcode.select.format.FormatSelectionChangeEvent;
import app.barcode.select.format.FormatValueSelectionChangeEvent;
import app.barcode.select.format.SelectableBarcodeFormatType;
import app.barcode.select.format.SelectableBarcodeFormatValueType;
import app.barcode.select.format.SelectableBarcodeFormatValueTypes;
import app.mvi.viewmodel.ViewEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The states the format dialog renders its chips from, as its view model publishes them for the
 * dialog's events. The view model's work runs on a worker thread, as on its background executor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectBarcodeFormatValueTypesViewModelTest {

    /**
     * Tasks the view model hands its executor, held here until `run` drains them in arrival order.
     */
    private final List<Runnable> queued = new ArrayList<>();
    /**
     * Every value the live data delivers, in order; `send` finds the state an event rendered by
     * its index in this list.
     */
    private final List<Object> rendered = new ArrayList<>();
    private final SelectBarcodeFormatValueTypesViewModel viewModel = new SelectBarcodeFormatValueTypesViewModel();

    @Before
    public void setUp() {
        // Must be set before the first `onEvent`, so that no work starts until `run` drains the
        // queue.
        viewModel.executor = queued::add;
        // `observeForever` needs no lifecycle owner, so the observer stays active for the whole
        // test and sees every posted state.
        viewModel.viewStateLiveData.observeForever(rendered::add);
    }

    private void run(ViewEvent event) throws InterruptedException {
        viewModel.onEvent(event);
        // A loop rather than one pass, because a task may queue further tasks; these are drained
        // in the same call.
        while (!queued.isEmpty()) {
            // Each task runs on its own thread and is joined before the next step. The work is off
            // the main thread, as on the real executor, yet finished before the looper is idled.
            Thread worker = new Thread(queued.remove(0));
            worker.start();
            worker.join();
            // Idling the main looper delivers values posted from the worker thread to the
            // observer; without it, `rendered` would not grow.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The state the dialog renders after the event. */
    private BarcodeFormatViewState send(ViewEvent event) throws InterruptedException {
        // The size before the event is the index of the first state the event renders. For
        // example, with two states already rendered, the new state is `rendered.get(2)`, and the
        // assertion fails if the event rendered none or more than one.
        int count = rendered.size();
        run(event);
        assertEquals("states rendered", count + 1, rendered.size());
        return (BarcodeFormatViewState) rendered.get(count);
    }

    /** The formats whose chips are checked. */
    private static List<BarcodeFormat2> formats(BarcodeFormatViewState state) {
        return state.selectableTypes.formats.stream().filter(format -> format.selected)
                .map(format -> format.formatType).collect(Collectors.toList());
    }

    /** The content types whose chips are checked. */
    private static List<BarcodeType2> contentTypes(BarcodeFormatViewState state) {
        return state.selectableTypes.formatValues.stream().filter(formatValue -> formatValue.selected)
                .map(formatValue -> formatValue.formatValueType).collect(Collectors.toList());
    }

    @Test
    public void dialogOpensWithEveryFormatAndContentTypeChecked() throws InterruptedException {
        BarcodeFormatViewState state = send(ViewEvent.createDefault());

        // Lists compare by order, so the chips must appear in the same order as `allExceptUnknown`
        // returns.
        assertEquals(BarcodeFormat2.allExceptUnknown(), formats(state));
        assertEquals(BarcodeType2.allExceptUnknown(), contentTypes(state));
        assertTrue(state.showFormatValueChipGroup);
    }

    @Test
    public void qrCodeChipAndContentTypeChipsFollowEachOther() throws InterruptedException {
        SelectableBarcodeFormatValueTypes types = send(ViewEvent.createDefault()).selectableTypes;
        // Chips are picked by enum ordinal, so this relies on the state's lists being indexed the
        // same way as the enums.
        SelectableBarcodeFormatType qrCode = types.formats.get(BarcodeFormat2.QR_CODE.ordinal());
        SelectableBarcodeFormatValueType url = types.formatValues.get(BarcodeType2.URL.ordinal());

        // Unchecking QR code leaves other formats such as EAN-13 checked, but clears every content
        // type and hides their chip group.
        BarcodeFormatViewState state = send(new FormatSelectionChangeEvent(qrCode, false));
        assertFalse(formats(state).contains(BarcodeFormat2.QR_CODE));
        assertTrue(formats(state).contains(BarcodeFormat2.EAN_13));
        assertEquals(Arrays.asList(), contentTypes(state));
        assertFalse(state.showFormatValueChipGroup);

        // Checking a content type while QR code is unchecked checks QR code again and shows the
        // group.
        state = send(new FormatValueSelectionChangeEvent(url, true));
        assertTrue(formats(state).contains(BarcodeFormat2.QR_CODE));
        assertEquals(Arrays.asList(BarcodeType2.URL), contentTypes(state));
        assertTrue(state.showFormatValueChipGroup);

        // Unchecking the only checked content type unchecks QR code once more.
        state = send(new FormatValueSelectionChangeEvent(url, false));
        assertFalse(formats(state).contains(BarcodeFormat2.QR_CODE));
        assertFalse(state.showFormatValueChipGroup);
    }

    @Test
    public void reopenedDialogKeepsTheSelection() throws InterruptedException {
        SelectableBarcodeFormatValueTypes types = send(ViewEvent.createDefault()).selectableTypes;
        run(new FormatSelectionChangeEvent(types.formats.get(BarcodeFormat2.AZTEC.ordinal()), false));

        // A second default event stands for reopening the dialog. The state is read from the view
        // model rather than through `send`, because `run` does not check how many states were
        // rendered.
        run(ViewEvent.createDefault());
        BarcodeFormatViewState reopened = (BarcodeFormatViewState) viewModel.findViewState().get();
        assertFalse(formats(reopened).contains(BarcodeFormat2.AZTEC));
        assertTrue(formats(reopened).contains(BarcodeFormat2.QR_CODE));
    }
}
