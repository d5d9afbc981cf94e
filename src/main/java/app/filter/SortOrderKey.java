package app.filter;

public final class SortOrderKey implements e.g.b.a.k_2 {

    /**
     * Stateless; RestoreStateCallback reuses this one instance for both saved lists.
     */
    public static final SortOrderKey instance = new SortOrderKey();
}
