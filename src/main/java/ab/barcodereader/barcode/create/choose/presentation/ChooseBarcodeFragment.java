/*
 * Base for both chooser list fragments. It supplies the recyclerview layout and builds an item
 * adapter whose row taps and action-icon taps go to format click listeners built with this
 * fragment. Subclasses supply the view model, and the injected fields are filled when a generated
 * subclass's inject() visits the fragment during attach.
 */
package ab.barcodereader.barcode.create.choose.presentation;

import ab.barcodereader.R;
import app.ui.binding.AbstractRecyclerBinding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.barcode.format.FormatItemChildClickListener;
import app.barcode.format.FormatItemClickListener;
import app.dispatch.IntentDispatcher;
import app.doodle.commons.list.ListFragment;
import app.doodle.commons.presentation.recyclerview.adapter.SimpleBindingQuickAdapter;

import app.search.SearchIntentFactory;
import app.ui.binding2.LayoutSpec;
import c.a.a.choice.ListViewModel;
import c.a.a.choice.ScreenState;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class ChooseBarcodeFragment<VM extends ListViewModel<ScreenState>>
        extends ListFragment<ScreenState, VM> {

	/**
	 * Filled during attach; both concrete list fragments require it to be non-null in onCreate.
	 */
	@Inject
	public SearchIntentFactory viewModelFactory;

	@Inject
	public IntentDispatcher analytics;

	@Override
	public int getLayoutId() {

		return R.layout.recyclerview;
	}

	@Override
	public BaseQuickAdapter<ScreenState, ? extends BaseViewHolder> getAdapter() {

		// 10 is the binding variable id of the list item
		final LayoutSpec layoutSpec = new LayoutSpec(R.layout.choose_barcode_list_item, 10);
		final List<Integer> childClickIds = Collections.singletonList(R.id.action_icon);
		// views inside an item that report child clicks
		layoutSpec.childClickViewIds.clear();
		layoutSpec.childClickViewIds.addAll(childClickIds);

		final BaseQuickAdapter adapter = new SimpleBindingQuickAdapter<>(layoutSpec);

		// A tap on a whole row and a tap on its action icon go to separate listeners, and both are
		// built with this fragment as their argument.
		adapter.setOnItemClickListener(new FormatItemClickListener(this));
		adapter.setOnItemChildClickListener(new FormatItemChildClickListener(this));

		// Besides returning the adapter, this method installs it and a vertical linear layout
		// manager on the recycler. binding must therefore already hold the inflated recyclerview
		// layout when the method runs.
		final RecyclerView recyclerView = AbstractRecyclerBinding.class.cast(binding).recyclerView;
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
		recyclerView.setAdapter(adapter);

		return adapter;
	}

}
