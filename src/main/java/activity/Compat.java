/*
 * Looks up two overloads of a hidden framework method by reflection, once, in the static
 * initializer, and makes them accessible. Any failure, such as a missing class, a missing overload
 * or denied access, leaves that field null, so either field may be null.
 */
package activity;

import android.os.IBinder;

import java.lang.reflect.Method;

/** The framework's hidden ActivityThread.performStopActivity methods, looked up once. */
public final class Compat {
    /** performStopActivity(IBinder, boolean, String), or null. */
    public static final Method reasonMethod;
    /** performStopActivity(IBinder, boolean), or null. */
    public static final Method plainMethod;

    static {
        Class<?> thread = null;
        try {
            thread = Class.forName("android.app.ActivityThread");
        } catch (Throwable e) {
        }
        // Each overload is tried on its own, so one can be found when the other is not.
        reasonMethod = find(thread, IBinder.class, boolean.class, String.class);
        plainMethod = find(thread, IBinder.class, boolean.class);
    }

    private Compat() {
    }

    private static Method find(Class<?> thread, Class<?>... types) {
        if (thread == null) {
            return null;
        }
        try {
            Method method = thread.getDeclaredMethod("performStopActivity", types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
