/*
 * Sends each lifecycle, menu and result callback through an overridable hook whose base version
 * runs Fragment's own step; a subclass that overrides a hook has to call the base hook, or that
 * framework step never runs.
 */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The obfuscated name that the legacy (support library) build gave android.support.v4.app.Fragment,
 * which became androidx.fragment.app.Fragment. Each framework callback calls its obfuscated name,
 * which subclasses override and which calls the framework's own in turn; the other members are the
 * Fragment methods under their obfuscated names.
 */
public class j extends Fragment {

    // region callbacks

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    /**
     * The overloads of a differ only in their parameters: a Bundle here for creation, others for
     * view inflation, menu, item and activity result, and none for destruction.
     */
    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /**
     * The view this hook returns becomes the fragment's view; the base hook gives Fragment's
     * default.
     */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        b(savedInstanceState);
    }

    public void b(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        c(outState);
    }

    public void c(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    public void a(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }

    /**
     * Returning true from an override marks the item as handled; the base hook gives Fragment's
     * answer.
     */
    public boolean a(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    public void a(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        e_();
    }

    /**
     * The resume and pause hooks are e_ and f_; overriding a() instead would catch onDestroy, not
     * onResume.
     */
    public void e_() {
        super.onResume();
    }

    @Override
    public void onPause() {
        f_();
    }

    public void f_() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        a();
    }

    public void a() {
        super.onDestroy();
    }

    // endregion

    public FragmentActivity o() {
        // o and m return null while the fragment is not attached.
        return getActivity();
    }

    public Context m() {
        return getContext();
    }

    public Bundle k() {
        return getArguments();
    }

    /**
     * Fragment refuses new arguments once the fragment is added and its state saved.
     */
    public void g(Bundle args) {
        setArguments(args);
    }

    public String d(int resId) {
        return getString(resId);
    }

    public void e(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public void b(Intent intent) {
        startActivity(intent);
    }

    /**
     * r gives the manager for fragments nested inside this one, not the manager that holds this
     * fragment.
     */
    public FragmentManager r() {
        return getChildFragmentManager();
    }
}
