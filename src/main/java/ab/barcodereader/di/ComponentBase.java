package ab.barcodereader.di;

/**
 * Declares no members; it only combines the listed interfaces.
 */
public abstract class ComponentBase implements f.a.a.b.a_2,
        f.a.a.c.c.a_2.a_3, f.a.a.c.c.c_2.c_3,
        f.a.b.a_2 {
}
