/*
 * Event that, when emitted to a SheetTarget, passes the stored boolean to setFlag.
 */
package app.video.output;

import app.event.ListenerEvent;
import app.media.SheetTarget;

public final class FlagSetter implements ListenerEvent {

    public final boolean flag;

    public FlagSetter(boolean z) {
        this.flag = z;
    }

    @Override
    public final void emit(Object obj) {
        ((SheetTarget) obj).setFlag(this.flag);
    }
}
