package reflect;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Kotlin's reference to a delegated property (an entry of a class's delegated-properties array). */
public class PropertyRef extends PropertyReference1Impl {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
