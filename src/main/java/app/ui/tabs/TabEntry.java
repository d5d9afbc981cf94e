package app.ui.tabs;

import b.q.b.l_2;

import app.ui.bind.TextSpec;

import java.util.function.Supplier;

/**
 * Mutable holder for one page: a supplier that creates it and its title.
 */
public class TabEntry {
    public Supplier<l_2> fragmentSupplier;
    public TextSpec title;
}
