/*
 * List screen base on BaseFragment that builds a ListController in v0. X then sets the view
 * model's offset to the primaryIcon color and initializes the controller with the saved state.
 * listDelegate stays null until v0 runs, so X requires v0 to have run first.
 */
package app.doodle.commons.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.doodle.commons.core.BaseFragment;

import c.a.a.choice.ListController;
import c.a.a.choice.ListScreen;
import c.a.a.choice.ListViewModel;

import androidx.core.content.ContextCompat;

public abstract class ListFragment<T, VM extends ListViewModel<T>
        >
        extends BaseFragment
        implements ListScreen<T, VM> {

    public ListController<T,VM> listDelegate;


    @Override
    public void X(Bundle savedInstanceState) {
        getViewModel().offset = ContextCompat.getColor(D0(), ab.barcodereader.R.color.primaryIcon);
        listDelegate.initialize(this,savedInstanceState);
    }

    @Override
    public ListController<T, VM> getHolder() {
        return listDelegate;
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        super.v0(view, savedInstanceState);
        listDelegate = new ListController<>(this);
        ViewGroup container = (ViewGroup) view;

    }
}
