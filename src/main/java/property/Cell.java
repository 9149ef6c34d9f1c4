package property;

import kotlin.reflect.KProperty1;

/** Kotlin's reference to a property of a class, as a delegate gets it. */
public interface Cell extends KProperty1 {
}
