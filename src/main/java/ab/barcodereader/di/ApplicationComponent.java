package ab.barcodereader.di;

/**
 * Includes ApplicationInjector, whose inject is called from BaseApplication.onCreate.
 */
public abstract class ApplicationComponent implements ApplicationInjector,
        f.a.a.c.c.c_2.a_2, f.a.a.c.c.g_2.a_2,
        f.a.b.a_2 {

}
