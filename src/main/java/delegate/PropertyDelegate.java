package delegate;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

/** A fragment's view binding property under the name these lines keep it as. */
public class PropertyDelegate extends ViewBindingDelegate {
    public PropertyDelegate(ViewBindingProperty property) {
        super(property);
    }
}
