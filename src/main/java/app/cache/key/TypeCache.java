/*
 * Holds one static raw ConcurrentHashMap shared class-wide.
 */
package app.cache.key;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TypeCache {
   public static final ConcurrentHashMap typeCache = new ConcurrentHashMap();
}
