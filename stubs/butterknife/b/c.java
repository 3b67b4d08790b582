package butterknife.b;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stand-in name for ButterKnife's view lookups (butterknife.internal.Utils); hands on to the real
 * library.
 */
public final class c {

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
