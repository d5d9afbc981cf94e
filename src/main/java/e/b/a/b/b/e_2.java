package e.b.a.b.b;

/**
 * The obfuscated name of the in-house MVI view (com.common.android.base.viewmodel.StateProvider)
 * without its state type: the screen that view commands (g_2) run on. StateProvider extends it, so
 * every view that renders a state is one.
 */
public interface e_2 {
}
