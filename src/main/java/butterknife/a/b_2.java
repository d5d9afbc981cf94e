package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The obfuscated name of butterknife.internal.Utils, through which the generated view bindings
 * look views up: {@code a} findRequiredView, {@code b} findRequiredViewAsType, {@code c} castView.
 */
public final class b_2 {

    private b_2() {
    }

    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T c(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
