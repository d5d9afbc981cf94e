/*
 * Base fragment that shows a list in a RecyclerView through two adapter layers. Subclasses add
 * items to itemAdapter. itemAdapter is wrapped into fastAdapter, and fastAdapter is attached to
 * the list once the view exists. Both adapters are created with the fragment itself, while
 * recyclerView is assigned again whenever the view is bound.
 */
package app.doodle.common.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.doodle.common.R;

import butterknife.BindView;

public class RecyclerViewFragment extends BaseFragment {

    protected final com.mikepenz.a.a.a_2<com.mikepenz.a.c.a_2> itemAdapter = new com.mikepenz.a.a.a_2<>();
    /**
     * Built from itemAdapter, so the two fields must keep this declaration order.
     */
    protected final com.mikepenz.a.b_2<com.mikepenz.a.c.a_2> fastAdapter = com.mikepenz.a.b_2.a(itemAdapter);

    @BindView(R.id.recyclerview) protected RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recycler_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells RecyclerView that its own size does not change when the adapter content changes,
        // so item updates do not force it to lay itself out again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(fastAdapter);
    }

}
