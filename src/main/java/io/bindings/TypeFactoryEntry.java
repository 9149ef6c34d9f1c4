package io.bindings;

import com.bumptech.glide.load.Encoder;

/**
 * Pairs a type with its factory. Both are fixed at construction.
 */
public final class TypeFactoryEntry {
    public final Encoder factory;
    public final Class type;

    public TypeFactoryEntry(Class cls, Encoder componentFactory) {
        this.type = cls;
        this.factory = componentFactory;
    }
}
