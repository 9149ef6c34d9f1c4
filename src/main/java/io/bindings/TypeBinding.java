package io.bindings;

import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Binds a source and a target type to the factory that serves that pair.
 */
public final class TypeBinding {
    public final ModelLoaderFactory factory;
    public final Class sourceType;
    public final Class targetType;

    public TypeBinding(Class cls, Class cls2, ModelLoaderFactory replaceRuleViewModel) {
        this.sourceType = cls;
        this.targetType = cls2;
        this.factory = replaceRuleViewModel;
    }
}
