/*
 * Carries a target object, a state value and a kind, and serves two roles. As a ViewAction it asks
 * a SideSheetBehavior to move to a state, right away or after the view's pending layout. As a
 * ListenerEvent it forwards the state to a SheetTarget, with kind choosing between an item update
 * and a sheet update.
 */
package app.video.output;

import android.view.View;
import android.view.ViewParent;

import app.audio.SettleRunnable;
import app.event.ListenerEvent;
import app.media.SheetInfo;
import app.media.SheetTarget;
import app.strings.PathStringUtils;
import app.view.ViewAction;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetStateAction implements ListenerEvent, ViewAction {
    public final int kind;
    public final Object behavior;
    public final int state;

    @Override
    public boolean applyState(View child) {
        // behavior is cast unconditionally, so applyState works only for instances built with a
        // SideSheetBehavior.
        SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
        int state = this.state;
        // States 1 and 2 are refused. Example: state 2 throws with "STATE_SETTLING should not be
        // set externally."
        if (state == 1 || state == 2) {
            StringBuilder message = new StringBuilder("STATE_");
            throw new IllegalArgumentException(PathStringUtils.concat(message, state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        // When no sheet view is held, or the reference is cleared, the state is set directly with
        // no settle step.
        if (behavior.lloI1oIO == null || behavior.lloI1oIO.get() == null) {
            behavior.II1O(state);
            return true;
        }
        View view = (View) behavior.lloI1oIO.get();
        SettleRunnable runnable = new SettleRunnable(behavior, state, 4);
        ViewParent parent = view.getParent();
        // Defer until the pending layout pass has run.
        if (parent != null && parent.isLayoutRequested() && view.isAttachedToWindow()) {
            view.post(runnable);
            return true;
        }
        runnable.run();
        return true;
    }

    public SheetStateAction(Object obj, int i, int i2) {
        this.kind = i2;
        this.behavior = obj;
        this.state = i;
    }

    @Override
    public void emit(Object obj) {
        // Kind 0 expects behavior to be a SheetItem and passes its value; every other kind expects
        // SheetInfo.
        switch (this.kind) {
            case 0:
                SheetItem item = (SheetItem) this.behavior;
                ((SheetTarget) obj).setItemState(item.value, this.state);
                return;
            default:
                SheetInfo info = (SheetInfo) this.behavior;
                int mediaSet = this.state;
                ((SheetTarget) obj).setSheetState(info, mediaSet);
                return;
        }
    }
}
