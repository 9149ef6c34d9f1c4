/*
 * Immutable holder that ties a source class and a target class to one ReplaceRuleViewModel, with
 * no behaviour beyond its fields.
 */
package io.bindings;

import components.ReplaceRuleViewModel;

public final class TypeBinding {
    public final ReplaceRuleViewModel factory;
    public final Class sourceType;
    public final Class targetType;

    public TypeBinding(Class cls, Class cls2, ReplaceRuleViewModel replaceRuleViewModel) {
        this.sourceType = cls;
        this.targetType = cls2;
        this.factory = replaceRuleViewModel;
    }
}
