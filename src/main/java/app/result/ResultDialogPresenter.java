/*
 * Decides how scan results are shown. When the result list holds no image URIs, it shows every
 * barcode's details as a plain text message; otherwise it uses the inherited dialog. The result
 * list starts empty and is replaced through its public field. The shared details builder formats
 * each barcode in turn.
 */
package app.result;

import app.barcode.model.BarcodeDetailsFormatter;
import app.barcode.model.BarcodeUriList;
import app.barcode.result.actions.DetailsBuilder;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.intent4.IntentLauncherBase;
import app.message.TextMessage;

import androidx.fragment.app.FragmentManager;

import com.google.common.collect.FluentIterable;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public class ResultDialogPresenter extends IntentLauncherBase {

    public BarcodeUriList resultsState;
    public final DetailsBuilder dialogText;
    public final Context context;

    public ResultDialogPresenter(final DetailsBuilder dialogText,
                                 final Context context) {
        // Starts with an empty list rather than null, so reads made before any results are set do
        // not hit a null field.
        this.resultsState = new BarcodeUriList(Collections.emptyList());
        this.dialogText = dialogText;
        this.context = context;
    }

    @Override
    public void showDialog(final DialogFragment fragment,
                           final FragmentManager manager,
                           final String tag) {
        // Without image URIs, the fragment, manager and tag go unused and the details appear as a
        // text message instead.
        if (this.resultsState.getImageUris().isEmpty()) {
            showMessage();
        } else {
            super.showDialog(fragment, manager, tag);
        }
    }

    public final void showMessage() {
        final BarcodeUriList results = this.resultsState;
        final DetailsBuilder details = this.dialogText;
        // Guava's transform is lazy, so each barcode is formatted only as the loop below pulls it.
        // All barcodes share one DetailsBuilder, which the formatter resets for each one.
        final Iterator iterator = FluentIterable.from(results.barcodes).transform(new BarcodeDetailsFormatter(details)).iterator();
        // joins the details of all barcodes, separated by a blank line
        final StringBuilder builder = new StringBuilder();
        try {
            // Details A, B and C give "A\n\nB\n\nC", and an empty list still shows a message with
            // empty text.
            if (iterator.hasNext()) {
                final Object first = iterator.next();
                // A null formatted entry throws NullPointerException here.
                Objects.requireNonNull(first);
                ((Appendable) builder).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) "\n\n");
                    final Object next = iterator.next();
                    Objects.requireNonNull(next);
                    ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException e) {
            // Appending to a StringBuilder never throws IOException, so reaching this point counts
            // as an impossible state.
            throw new AssertionError(e);
        }
        final String message = builder.toString();
        new TextMessage(message).show(this.context);
    }
}
