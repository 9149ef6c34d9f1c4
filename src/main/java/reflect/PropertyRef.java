package reflect;

import kotlin.reflect.KProperty;

/** Kotlin's property reference (the entries of a class's delegated-properties array). */
public interface PropertyRef extends KProperty<Object> {
}
