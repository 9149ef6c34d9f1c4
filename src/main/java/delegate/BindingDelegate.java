package delegate;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.reflect.KProperty;

/** A fragment's view binding property (the library's), made on first read after the view exists. */
public class BindingDelegate implements ViewBindingProperty {
    public final ViewBindingProperty property;

    public BindingDelegate(ViewBindingProperty property) {
        this.property = property;
    }

    @Override
    public Object getValue(Object thisRef, KProperty kProperty) { return property.getValue(thisRef, kProperty); }

    @Override
    public void clear() { property.clear(); }
}
