/*
 * Immutable pair of a class and a ComponentFactory, with no behaviour beyond its two fields.
 */
package io.bindings;

import components.ComponentFactory;

public final class TypeFactoryEntry {
    public final ComponentFactory factory;
    public final Class type;

    public TypeFactoryEntry(Class cls, ComponentFactory componentFactory) {
        this.type = cls;
        this.factory = componentFactory;
    }
}
