package app.reflect;

/** Kotlin's property reference under the name these lines import (reflect.PropertyRef). */
public interface PropertyRef extends reflect.PropertyRef {
}
