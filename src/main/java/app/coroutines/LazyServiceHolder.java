package app.coroutines;

import app.reader.model.ValueFactory;

public abstract class LazyServiceHolder {
    public static final kotlin.Lazy lazyService = kotlin.LazyKt.lazy(new ValueFactory(27));
}
