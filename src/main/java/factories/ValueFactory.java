package factories;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the cache uses; create is invoke. */
public interface ValueFactory extends Function0<Object> {
    default Object create() { return invoke(); }
}
