/*
 * Holds one value that is created lazily, on first access, from a ValueFactory given 27.
 */
package app.coroutines;

import app.reader.model.ValueFactory;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class LazyServiceHolder {
    public static final Lazy lazyService = LazyKt.lazy(new ValueFactory(27));
}
