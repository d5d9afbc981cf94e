/*
 * Contract for a fragment whose list is driven by ListController. It exposes the controller, the
 * view model and the adapter.
 */
package c.a.a.choice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public interface ListScreen<T, VM extends ListViewModel<T>> {

    ListController<T, VM> getHolder();

    VM getViewModel();

    BaseQuickAdapter<T, ? extends BaseViewHolder> getAdapter();

}
