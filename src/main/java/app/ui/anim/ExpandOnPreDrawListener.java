/*
 * One-shot pre-draw listener. On the next draw pass it unregisters itself. If the behaviour's
 * current state still equals the captured offset, it then reports the host's expanded flag to the
 * behaviour.
 */
package app.ui.anim;

import android.view.View;
import android.view.ViewTreeObserver;

import expandable.ExpandHost;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int offset;
    public final ExpandHost expandHost;

    public ExpandOnPreDrawListener(ExpandableBehavior behavior, View view, int offset, ExpandHost expandHost) {
        this.behavior = behavior;
        this.view = view;
        this.offset = offset;
        this.expandHost = expandHost;
    }

    @Override
    public final boolean onPreDraw() {
        View currentView = view;
        // It removes itself first so this runs once; left registered, it would fire before every
        // draw.
        currentView.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior currentBehavior = behavior;
        if (currentBehavior.currentState == offset) {
            ExpandHost currentExpandHost = expandHost;
            // The host is cast to both View and FloatingActionButton, so it must be both. The
            // final false requests the change without animation.
            currentBehavior.onExpandedStateChange((View) currentExpandHost, currentView, ((FloatingActionButton) currentExpandHost).expandableWidgetHelper.expanded, false);
        }
        // Returning false cancels the current draw pass.
        return false;
    }
}
