package app.filter;

import java.util.Collections;

public final class SortOrderKey implements com.google.common.base.Supplier {

    /**
     * Stateless; RestoreStateCallback reuses this one instance for both saved lists.
     */
    public static final SortOrderKey instance = new SortOrderKey();

    /**
     * The empty key list a missing saved list falls back to.
     */
    @Override
    public final Object get() {
        return Collections.emptyList();
    }
}
