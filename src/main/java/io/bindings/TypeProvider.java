package io.bindings;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Pairs a type with the handler that getByType returns for its subtypes.
 */
public final class TypeProvider {
    public final ResourceEncoder provider;
    public final Class type;

    public TypeProvider(Class cls, ResourceEncoder resourceHandler) {
        this.type = cls;
        this.provider = resourceHandler;
    }
}
