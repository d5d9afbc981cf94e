/*
 * Static pass-through helpers: each method calls one Guava, Hilt, Dagger or AppCompat static
 * method with its arguments unchanged, so a call behaves and throws just as that library method
 * does. The one exception is c1, which wraps Guava's to-string helper in e_2 so callers chain
 * e_2's add methods.
 */
package e.g.a.d.b;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.ThemeUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * The obfuscated name under which R8 merged static methods of Guava, Hilt and Dagger: each member
 * hands on to the library method it stands for.
 */
public final class b_2 {

    /**
     * A private constructor keeps the class from being instantiated.
     */
    private b_2() {
    }

    // region Guava

    public static e.g.b.a.e_2 c1(Object self) {
        // The helper builds no text until toString is called on the wrapper.
        return new e.g.b.a.e_2(MoreObjects.toStringHelper(self));
    }

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean O(Object a, Object b) {
        return Objects.equal(a, b);
    }

    /**
     * When expression is false, throws IllegalArgumentException with String.valueOf(errorMessage)
     * as its message.
     */
    public static void l(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /**
     * The message is formatted only on failure, so the template costs nothing when the check
     * passes.
     */
    public static void m(boolean expression, String errorMessageTemplate, Object p1) {
        Preconditions.checkArgument(expression, errorMessageTemplate, p1);
    }

    /**
     * Throws IllegalStateException when expression is false.
     */
    public static void w(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void v(boolean expression) {
        Preconditions.checkState(expression);
    }

    /**
     * Throws NullPointerException on null, and otherwise returns the reference so it can be used
     * inline.
     */
    public static <T> T s(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /**
     * Each %s takes the next argument in order, and extra arguments are appended in brackets, so
     * C0("a=%s", 1, 2) gives "a=1 [2]".
     */
    public static String C0(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    /**
     * Returns defaultValue when the iterable is empty.
     */
    public static <T> T e0(Iterable<? extends T> iterable, T defaultValue) {
        return Iterables.getFirst(iterable, defaultValue);
    }

    public static int W0(Iterable<?> iterable) {
        return Iterables.size(iterable);
    }

    /**
     * Throws IndexOutOfBoundsException when position is negative or not less than the size.
     */
    public static <T> T S(Iterable<T> iterable, int position) {
        return Iterables.get(iterable, position);
    }

    /**
     * Returns a new mutable ArrayList holding the elements in iteration order.
     */
    public static <E> ArrayList<E> j(Iterable<? extends E> elements) {
        return Lists.newArrayList(elements);
    }

    // endregion

    // region Hilt and Dagger

    public static void x(boolean expression, String errorMessage) {
        // Hilt's own check: like w, it throws IllegalStateException, but with a String message.
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }

    public static ViewModelProvider.Factory f0(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory U(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static Context J0(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }

    public static Application V(Context context) {
        return Contexts.getApplication(context);
    }

    /**
     * Throws when requirement is null, with a message naming clazz as the part that must be set.
     */
    public static <T> void n(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    // endregion

    /**
     * The colour that the context's theme gives the attribute.
     */
    public static int k0(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }
}
