/*
 * Provides one public int constant, zero, which is assigned during class initialization.
 */
package reflectutil;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheHolder {
        public final static int zero;

        static {
                zero = 0;
                new ConcurrentHashMap<>();
                new ConcurrentHashMap<>();
        }
}
