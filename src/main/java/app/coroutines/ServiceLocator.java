/*
 * Holds two independent values, created lazily from ValueFactory instances given 28 and 29, each
 * built on its first access.
 */
package app.coroutines;

import app.reader.model.ValueFactory;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class ServiceLocator {
    public static final Lazy firstLazy;
    public static final Lazy secondLazy;

    static {
        ValueFactory factory = new ValueFactory(28);
        firstLazy = LazyKt.lazy(factory);
        secondLazy = LazyKt.lazy(new ValueFactory(29));
    }
}
