package e.b.a.b.b;

import com.common.android.base.viewmodel.ViewCommand;

/**
 * The obfuscated name of com.common.android.base.viewmodel.ViewCommand on the raw view e_2:
 * {@code a} is apply, the one-off instruction run on the view.
 */
public interface g_2 extends ViewCommand<Object, e_2> {

    void a(e_2 view);

    @Override
    default void apply(e_2 view) {
        a(view);
    }
}
