/*
 * Maps a BarcodeFormat to a list-row ScreenState. The row gets an oval letter avatar made from the
 * first character of the name, in a randomly picked color; the name as text; the shared ImageSpec
 * as its secondary image; and a FormatItem as payload, which the click listeners read back. A new
 * color is drawn on every call, so the same format can get a different color each time. An empty
 * name fails at charAt(0).
 */
package app.barcode.format;

import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatViewModel;

import android.content.Context;
import android.graphics.drawable.shapes.OvalShape;

import app.avatar.LetterAvatar;
import app.avatar.color.RandomColors;
import app.barcode.format2.BarcodeFormat;
import c.a.a.choice.ScreenState;
import app.ui.bind.DrawableImage;
import app.ui.bind.ImageSpec;
import app.ui.bind.PlainText;

import com.google.common.base.Function;

import java.util.List;

public final class FormatMapper implements Function<BarcodeFormat, ScreenState> {

    public final ImageSpec resources;
    public final ChooseBarcodeFormatViewModel viewModel;

    public FormatMapper(ChooseBarcodeFormatViewModel viewModel, ImageSpec resources) {
        this.viewModel = viewModel;
        this.resources = resources;
    }

    @Override
    public ScreenState apply(BarcodeFormat value) {

        // Letter avatar from the first character of the format name, in a random color
        String letter = String.valueOf(value.getName(viewModel.context).charAt(0));
        int initMarker = LetterAvatar.initMarker;
        LetterAvatar.Builder builder = new LetterAvatar.Builder(null);
        RandomColors generator = RandomColors.DEFAULT;
        List<Integer> colors = generator.colors;
        // nextInt(size) yields an index from 0 to size minus 1, for example 0 to 4 for five
        // colors; an empty list would make nextInt throw.
        int color = colors.get(generator.random.nextInt(colors.size())).intValue();
        builder.shape = new OvalShape();
        builder.color = color;
        builder.text = letter;
        LetterAvatar avatar = new LetterAvatar(builder, null);
        DrawableImage image = new DrawableImage(avatar);
        String name = value.getName(viewModel.context);
        PlainText text = new PlainText(name);
        ScreenState state = new ScreenState();
        state.primary = image;
        state.items.add(text);
        state.secondary = resources;
        Context context = viewModel.context;
        // The click listeners cast this payload back to BarcodeItem, so it must implement that
        // interface.
        state.payload = new FormatItem(value, context);
        return state;
    }
}
