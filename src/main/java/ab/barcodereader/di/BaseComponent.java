package ab.barcodereader.di;

/**
 * Declares no members; it only combines the listed interfaces.
 */
public abstract class BaseComponent implements f.a.a.c.b.d_2.b_2,
        f.a.b.a_2 {
}
