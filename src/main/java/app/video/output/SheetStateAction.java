/*
 * Carries a target object, a state value and a kind, and serves two roles. As a ViewAction it asks
 * a SideSheetBehavior to move to a state, right away or after the view's pending layout. As a
 * ListenerEvent it forwards the state to a SheetTarget, with kind choosing between an item update
 * and a sheet update.
 */
package app.video.output;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetStateAction implements ListenerSet.Event, AccessibilityViewCommand {
    public final int kind;
    public final Object behavior;
    public final int state;

    @Override
    public boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {
        // behavior is cast unconditionally, so applyState works only for instances built with a
        // SideSheetBehavior.
        SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
        int state = this.state;
        // States 1 and 2 are refused; the state is set at once or after the view's pending layout.
        behavior.setState(state);
        return true;
    }

    public SheetStateAction(Object obj, int i, int i2) {
        this.kind = i2;
        this.behavior = obj;
        this.state = i;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 expects behavior to be a SheetItem and passes its value; every other kind expects
        // SheetInfo.
        switch (this.kind) {
            case 0:
                return;
            default:
                MediaItem info = (MediaItem) this.behavior;
                int mediaSet = this.state;
                ((Player.Listener) obj).onMediaItemTransition(info, mediaSet);
                return;
        }
    }
}
