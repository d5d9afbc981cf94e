/*
 * Links a RecyclerView to a BaseQuickAdapter and ties the pair to a lifecycle owner. The main
 * constructor sets the adapter on the view and sends submitted lists through a ListConsumer that
 * writes straight to the adapter. It also registers the presenter with the owner. The static
 * factories add a vertical LinearLayoutManager and can add an EmptyListObserver that toggles an
 * empty view. initDiffer swaps in an empty-aware consumer, and onDestroy detaches the adapter from
 * the view.
 */
package app.doodle.commons.presentation.recyclerview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;
import app.doodle.commons.presentation.recyclerview.adapter.EmptyListObserver;
import app.lifecycle2.AppLifecycleObserver;
import app.ui.bindingitem.AdapterDataSetter;
import app.ui.bindingitem.BindingItem;
import app.ui.bindingitem.EmptyAwareDataSetter;
import app.ui.bindingitem.EmptyStateMarker;
import app.ui.bindingitem.ListConsumer;
import app.ui.bindingitem.adapter.BindingItemAdapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Objects;

public class RecyclerViewPresenter<T> implements AppLifecycleObserver {
    public BaseQuickAdapter<T, BindingQuickAdapter.BindingViewHolder> adapter;
    public RecyclerView recyclerView;

    /**
     * Receives every list passed to submitList. It starts as a plain AdapterDataSetter from the
     * main constructor and initDiffer replaces it.
     */
    public ListConsumer<T> dataManager;

    public RecyclerViewPresenter(
            RecyclerView recyclerView,
            @NonNull BindingItem<T> bindingItem,
            LifecycleOwner owner
    ) {
        // The main constructor runs first, so adapter is set before the click listeners below are
        // attached.
        this(recyclerView,
                new BindingItemAdapter(bindingItem.getLayoutId(), bindingItem),
                owner);
        adapter.setOnItemClickListener(bindingItem.getOnItemClickListener());
        // The child-view click listener is cleared, so only whole-item clicks from bindingItem are
        // handled.
        adapter.setOnItemChildClickListener(null);
    }

    public static <T> RecyclerViewPresenter<T> attach(
            RecyclerView recyclerView,
            @NonNull BindingItem<T> bindingItem,
            LifecycleOwner owner
    ) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        RecyclerViewPresenter<T> presenter = new RecyclerViewPresenter<>(recyclerView, bindingItem, owner);
        // The constructor sets no layout manager, so the factory must configure one or the list
        // shows nothing.
        presenter.configureLayout(layoutManager);
        return presenter;
    }




    public static <T> RecyclerViewPresenter<T> attachWithEmptyView(
            RecyclerView recyclerView,
            @NonNull BindingItem<T> bindingItem,
            LifecycleOwner owner,
            View emptyView
    ) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        RecyclerViewPresenter<T> presenter = new RecyclerViewPresenter<T>(recyclerView, bindingItem, owner);
        presenter.configureLayout(layoutManager);

        // With a null emptyView the result matches attach.
        if (emptyView != null) {
            // The observer is added to the same owner, so it follows that owner's create and
            // destroy.
            EmptyListObserver emptyListObserver = new EmptyListObserver(presenter.adapter, emptyView);
            emptyListObserver.addToOwner(owner);
        }
        return presenter;
    }

    public void configureLayout(RecyclerView.LayoutManager layoutManager) {
        // Throws if called after onDestroy has cleared recyclerView.
        Objects.requireNonNull(recyclerView).setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public final void initDiffer(@NonNull EmptyStateMarker emptyStateMarker) {
        // Later submitList calls go through this empty-aware setter, which gets a plain setter on
        // the same adapter as its delegate.
        EmptyAwareDataSetter<T> differ = new EmptyAwareDataSetter<>(adapter, emptyStateMarker);
        dataManager = differ;
        differ.delegate = new AdapterDataSetter<>(adapter);
    }

    public void submitList(List<T> newItems) {
        dataManager.accept(newItems);
        // restoreState is a no-op here, and passing null gives subclasses a hook after every
        // submission.
        restoreState(null);
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        // release adapter & recycler view
        adapter = null;
        // Setting the view's adapter to null before dropping the view means the view no longer
        // references the adapter.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
    }

    public RecyclerViewPresenter(
            RecyclerView recyclerView,
            BaseQuickAdapter<T, BindingQuickAdapter.BindingViewHolder> adapter,
            LifecycleOwner owner
    ) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.dataManager = new AdapterDataSetter<>(adapter);
        recyclerView.setAdapter(adapter);
        addToOwner(owner);
    }
}
