package properties;

import kotlin.reflect.KProperty;

/** Kotlin's KProperty, as a delegated property's reference is typed in these lines. */
public interface Cell extends KProperty {
}
