/*
 * Immutable class-to-ResourceHandler pair; SortedEntryList.getByType matches on its type and
 * returns its provider.
 */
package io.bindings;

import components.ResourceHandler;

public final class TypeProvider {
    public final ResourceHandler provider;
    public final Class type;

    public TypeProvider(Class cls, ResourceHandler resourceHandler) {
        this.type = cls;
        this.provider = resourceHandler;
    }
}
