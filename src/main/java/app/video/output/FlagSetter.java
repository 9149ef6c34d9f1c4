/*
 * Event that, when emitted to a SheetTarget, passes the stored boolean to setFlag.
 */
package app.video.output;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class FlagSetter implements ListenerSet.Event {

    public final boolean flag;

    public FlagSetter(boolean z) {
        this.flag = z;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onShuffleModeEnabledChanged(this.flag);
    }
}
