/*
 * Adds nothing to BindingDelegate; the constructor hands the library property to it for
 * forwarding.
 */
package delegate;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

/** A fragment's view binding property. */
public class ViewBindingDelegate extends BindingDelegate {
    public ViewBindingDelegate(ViewBindingProperty property) {
        super(property);
    }
}
