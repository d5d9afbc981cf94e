/*
 * Supplies the rows for the value tab. Each creatable type from BarcodeTypeUtils becomes one row
 * through FormatValueMapper, which receives this view model and a shared info icon.
 */
package ab.barcodereader.barcode.create.choose.presentation;

import app.barcode.content.BarcodeTypeUtils;
import app.barcode.format.FormatValueMapper;

import ab.barcodereader.R;

import android.annotation.SuppressLint;
import android.content.Context;

import c.a.a.choice.ListContent;
import c.a.a.choice.ListViewModel;
import c.a.a.choice.ScreenState;
import app.ui.bind.ImageSpec;

import com.google.common.collect.FluentIterable;

public class ChooseBarcodeFormatValueViewModel
		extends ListViewModel<ScreenState> {

	/**
	 * Suppresses the lint warning about a view model holding a Context; the reference lives as
	 * long as this view model does.
	 */
	@SuppressLint("StaticFieldLeak")
	public final Context context;

	public ChooseBarcodeFormatValueViewModel(final Context context) {

		this.context = context;
	}

	@Override
	public Context getContext() {

		return context;
	}

	@Override
	public ListContent<ScreenState> getContent() {

		// One icon spec is built on each getContent call and reused for every row.
		final ImageSpec icon = createDefaultRequest(R.drawable.ic_info_outline_black_24dp);

		// FluentIterable keeps the source order, and toList collects the rows into an immutable
		// list. An empty set of types gives empty list content.
		return new ListContent<>(
				FluentIterable.from(BarcodeTypeUtils.getCreatableTypes())
						.transform(new FormatValueMapper(this, icon))
						.toList()
		);
	}
}
