package llOlIIl;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.reflect.KProperty;

/** The view-binding delegate's ViewBindingProperty, as delegate.BindingDelegate; lIolI11Ooo1 is getValue. */
public class lIolI11Ooo1_2 extends delegate.BindingDelegate {
    public lIolI11Ooo1_2(ViewBindingProperty property) {
        super(property);
    }

    public Object lIolI11Ooo1(Object thisRef, KProperty property) { return getValue(thisRef, property); }
}
