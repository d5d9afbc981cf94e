/*
 * An androidx.startup initializer that does nothing: create ignores the context and returns null,
 * and it has no dependencies.
 */
package ab.barcodereader.common.initialize;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class StrictModeInitializer implements Initializer<Void> {
    @Override
    public Void create(Context context) {
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
