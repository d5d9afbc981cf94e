package ab.barcodereader.main.actions;

/**
 * One shared instance; it declares no members of its own.
 */
public final class SingletonListener implements e.g.a.d.s.e_2.b_2 {
    public static final SingletonListener INSTANCE = new SingletonListener();
}
