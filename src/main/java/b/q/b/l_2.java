/*
 * Turns Fragment callbacks into overridable hooks. Callbacks that return nothing run the
 * superclass first and then an empty hook, so each hook sees the framework's work already done.
 * Callbacks that return a value work the other way round: the override returns the hook, and the
 * hook's default returns the superclass result, so a subclass that overrides the hook replaces
 * that result for every caller. The final members are plain aliases for the require- and get-
 * accessors.
 */
package b.q.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

/**
 * The obfuscated name of androidx.fragment.app.Fragment. Each lifecycle callback calls the
 * framework's own first and then its obfuscated hook, which subclasses override; the other members
 * are the Fragment methods under their obfuscated names.
 */
public class l_2 extends Fragment {

    public l_2() {
    }

    public l_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    // region callbacks

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a g0 override, the superclass inflates the layout id passed to the second
        // constructor, or returns null when none was given.
        return g0(inflater, container, savedInstanceState);
    }

    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass, so view is the one that onCreateView returned through g0.
        v0(view, savedInstanceState);
    }

    public void v0(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The hook runs only after the superclass has finished destroying the view.
        i0();
    }

    public void i0() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        X(savedInstanceState);
    }

    public void X(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d0(savedInstanceState);
    }

    public void d0(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The hook writes into the same outState that the superclass has already filled.
        s0(outState);
    }

    public void s0(Bundle outState) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        r0(requestCode, permissions, grantResults);
    }

    public void r0(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Z(activity);
    }

    public void Z(Activity activity) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The superclass Context overload calls onAttach(Activity) when the host is an activity.
        // That call reaches the override above, so Z runs first and a0 runs afterwards, and both
        // hooks fire on one attach.
        a0(context);
    }

    public void a0(Context context) {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return k0(savedInstanceState);
    }

    public LayoutInflater k0(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        // requireContext calls getContext, so an override of a also changes what D0 returns.
        return a();
    }

    public Context a() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m();
    }

    public ViewModelProvider.Factory m() {
        return super.getDefaultViewModelProviderFactory();
    }

    // endregion

    public final Context D0() {
        // Throws IllegalStateException when the fragment is not attached, whereas a() can return
        // null.
        return requireContext();
    }

    public final FragmentActivity C0() {
        return requireActivity();
    }

    public final Fragment E0() {
        return requireParentFragment();
    }

    public final View F0() {
        return requireView();
    }

    public final LayoutInflater F() {
        return getLayoutInflater();
    }

    public LifecycleOwner S() {
        // Throws IllegalStateException when the fragment has no view, such as before onCreateView
        // or after onDestroyView.
        return getViewLifecycleOwner();
    }

    public final String Q(int resId) {
        return getString(resId);
    }

    public final FragmentManager H() {
        return getParentFragmentManager();
    }

    public final FragmentManager x() {
        return getChildFragmentManager();
    }

    public final FragmentActivity v() {
        // Null when the fragment is not attached, unlike C0, which throws instead.
        return getActivity();
    }

    public void S0(Intent intent) {
        startActivity(intent);
    }

    public void K0(Bundle args) {
        setArguments(args);
    }
}
