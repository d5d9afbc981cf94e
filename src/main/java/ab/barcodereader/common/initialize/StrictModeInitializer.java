package ab.barcodereader.common.initialize;

import android.content.Context;

import b.d0.b_2;

import java.util.Collections;
import java.util.List;

public class StrictModeInitializer implements b_2<Void> {
    @Override
    public Void b(Context context) {
        // Does no work and returns nothing.
        return null;
    }

    @Override
    public List<Class<? extends b_2<?>>> a() {
        // An empty list declares no prerequisites.
        return Collections.emptyList();
    }
}
