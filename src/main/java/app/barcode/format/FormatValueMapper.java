/*
 * Maps a BarcodeType to a list-row ScreenState. The primary image is the view model's default
 * image request for the type's icon, and the text is the name looked up with the view model's
 * context. The shared ImageSpec is the secondary image, and a QrCodeItem is the payload.
 */
package app.barcode.format;

import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatValueViewModel;

import android.content.Context;

import app.barcode.content.BarcodeType;
import c.a.a.choice.ScreenState;
import app.ui.bind.ImageSpec;
import app.ui.bind.PlainText;

import com.google.common.base.Function;

public final class FormatValueMapper implements Function<BarcodeType, ScreenState> {

    public final ImageSpec resources;
    public final ChooseBarcodeFormatValueViewModel viewModel;

    public FormatValueMapper(ChooseBarcodeFormatValueViewModel viewModel, ImageSpec resources) {
        this.viewModel = viewModel;
        this.resources = resources;
    }

    @Override
    public ScreenState apply(BarcodeType value) {

        ImageSpec icon = viewModel.createDefaultRequest(value.getIcon());
        String name = value.getName(viewModel.context);
        PlainText text = new PlainText(name);
        ScreenState state = new ScreenState();
        state.primary = icon;
        state.items.add(text);
        state.secondary = resources;
        Context context = viewModel.context;
        // The payload is a QrCodeItem, so every row built here reports the QR code format when
        // clicked.
        state.payload = new QrCodeItem(value, context);
        return state;
    }
}
