package app.coroutines;

import app.reader.model.ValueFactory;

public abstract class ServiceLocator {
    public static final kotlin.Lazy firstLazy;
    public static final kotlin.Lazy secondLazy;

    static {
        ValueFactory factory = new ValueFactory(28);
        firstLazy = kotlin.LazyKt.lazy(factory);
        secondLazy = kotlin.LazyKt.lazy(new ValueFactory(29));
    }
}
