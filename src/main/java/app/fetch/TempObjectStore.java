/*
 * Keeps objects in a process-wide map under string keys for one-time hand-off. Put or add store a
 * non-null object, and take removes it and returns it. Each method locks the instance.
 */
package app.fetch;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class TempObjectStore {
    public static final TempObjectStore INSTANCE = new TempObjectStore();
    public static final LinkedHashMap entries = new LinkedHashMap();

    public final synchronized void put(String key, Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (obj != null) {
            entries.put(key, obj);
        }
    }

    public final synchronized Object take(String id) {
        Object obj = null;
        if (id == null) {
            return null;
        }
        // Removing on read means a stored object can be taken only once, and an unknown id yields
        // null.
        Object value = entries.remove(id);
        if (value != null) {
            obj = value;
        }
        return obj;
    }

    public final synchronized String add(Object obj) {
        // Keys start from the current millisecond and advance past any key already in use.
        long stamp = System.currentTimeMillis();
        // With keys 1000 and 1001 present and the clock at 1000, the loop settles on 1002.
        while (entries.containsKey(String.valueOf(stamp))) {
            stamp++;
        }
        String key = String.valueOf(stamp);
        // A null object still gets a fresh key, but nothing is stored, so take on that key returns
        // null.
        if (obj != null) {
            entries.put(key, obj);
        }
        return key;
    }
}
