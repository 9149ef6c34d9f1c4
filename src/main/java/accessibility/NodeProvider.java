/*
 * Adapts the platform accessibility node provider to the owner's callbacks. Node lookups and focus
 * searches ask the owner for androidx compat nodes and convert them back to platform nodes, while
 * actions pass through unchanged.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.epub.WrappedTarget;

/** Platform node provider that forwards to the owner's node callbacks. */
public class NodeProvider extends AccessibilityNodeProvider {
    public final WrappedTarget owner;

    public NodeProvider(WrappedTarget owner) {
        this.owner = owner;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = owner.createNodeInfo(virtualViewId);
        // A null from the owner means there is no node for that id, and null is returned; unwrap
        // is called only on a real node.
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return owner.performNodeAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = owner.findFocusedNode(focus);
        return info == null ? null : info.unwrap();
    }
}
