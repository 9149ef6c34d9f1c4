package res;

import android.util.TypedValue;

/** The per-thread TypedValue that resource lookups reuse, as androidx's ResourcesCompat keeps one. */
public final class ResourcesHelper {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();

    private ResourcesHelper() {
    }
}
