package butterknife.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The obfuscated name of butterknife.internal.DebouncingOnClickListener: the generated bindings
 * override {@code a(View)}, which is doClick.
 */
public abstract class a_2 extends DebouncingOnClickListener {

    @Override
    public void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
