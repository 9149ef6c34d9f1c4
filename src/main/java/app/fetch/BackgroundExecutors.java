package app.fetch;

import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The shared executor of background work, made on first use. */
public final class BackgroundExecutors {
    public static final Lazy executor = LazyKt.lazy(Executors::newCachedThreadPool);
}
