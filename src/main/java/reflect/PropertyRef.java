package reflect;

import kotlin.jvm.internal.PropertyReference1Impl;

import property.Cell;

/** Kotlin's reference to a delegated property, as a delegate's getValue takes it. */
public class PropertyRef extends PropertyReference1Impl implements Cell {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
