package factory;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import util.ValueSource;

/**
 * The initializer of a process-wide lazy value, selected by id: 22 the context that cover searches
 * run in (IO threads under a supervisor job), 23 the cache of found covers.
 */
public final class IntFactory implements Function0 {
    public final int id;

    public IntFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 22:
                return new ValueSource(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            default:
                return new ConcurrentHashMap();
        }
    }
}
