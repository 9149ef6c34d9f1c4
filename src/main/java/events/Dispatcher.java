package events;

import kotlin.jvm.functions.Function1;

/** A sort key selector (Kotlin's Function1), as compareBy takes them. */
public interface Dispatcher extends Function1<Object, Comparable<?>> {
}
