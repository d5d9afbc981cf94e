package ab.barcodereader.di;

public abstract class AppConstants {

    /**
     * One shared instance, created when this class is initialised.
     */
    public static final e.g.d.i_2 INSTANCE = new e.g.d.i_2();
}
