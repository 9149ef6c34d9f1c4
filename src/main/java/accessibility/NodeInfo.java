package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** A node of the virtual view tree, as androidx's node info. */
public class NodeInfo extends AccessibilityNodeInfoCompat {
    public NodeInfo(Object info) {
        super(info);
    }
}
