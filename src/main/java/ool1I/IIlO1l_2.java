package ool1I;

import kotlin.reflect.KProperty;

/** Kotlin's KProperty, as a delegated property's reference is typed in these lines. */
public interface IIlO1l_2 extends KProperty {
}
