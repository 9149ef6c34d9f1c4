package IoO1oIIloloI;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.DefaultLoadControl;

/**
 * media3's DefaultLoadControl with min and max buffer 50000 ms and the given playback buffers;
 * lIolI11Ooo1 is its assertGreaterOrEqual (private there).
 */
public class lIoIol1oOI_2 extends DefaultLoadControl {
    public lIoIol1oOI_2(O111.l1lIlIl_2 allocator, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        super(allocator.allocator, 50000, 50000, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, -1, false, 0, false);
    }

    public static void lIolI11Ooo1(int value, String name, String otherName, int other) {
        Assertions.checkArgument(value >= other, name + " cannot be less than " + otherName);
    }
}
