/*
 * Exposes a cache created on first read by IntFactory(23).
 */
package app.fetch;

import factory.IntFactory;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class CacheHolder {
    public static final Lazy cache = LazyKt.lazy(new IntFactory(23));
}
