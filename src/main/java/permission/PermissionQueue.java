package permission;

import android.os.Handler;
import android.os.Looper;

import java.util.Stack;

/** Permission requests waiting their turn; one is shown at a time, the newest first. */
public final class PermissionQueue {
    public static Stack pending;
    public static PermissionRequest current;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** Shows the current request. No screen of the app asks the system yet, so it shows nothing. */
    public static final Runnable showNext = () -> {
    };
}
