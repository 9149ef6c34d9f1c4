/*
 * Forwards calls along a chain of sync objects. Code 8 sets the next link and code 7 sets the
 * sink. The release and flush methods pass down to next, and each frame with its timestamps and
 * MediaFormat goes to sink.
 */
package app.video.output;

import IoO1oIIloloI.OI111OO1l_2;
import OoI1.lO1IIIlIl_2;
import lIoo1OoOollo.II1O_2;

import android.media.MediaFormat;

public final class sync  implements II1O_2, OI111OO1l_2 {

    public sync next;
    public II1O_2 sink;

    @Override
    public void I1lIoIoll1l(int what, Object arg) {
        // Other codes are ignored, and for 7 or 8 an argument of the wrong type fails at the cast.
        switch (what) {
            case 8:
                next = (sync) arg; break;
            case 7:
                sink = (II1O_2) arg; break;
            case 10000:
                if (arg != null) {
                    // Only a null value is accepted for this message.
                    throw new ClassCastException();
                }
        }
    }

    public void release() {
        if (next != null) {
            next.release();
        }
    }

    public void flush() {
        if (next != null) {
            next.flush();
        }
    }

    @Override
    public void lIolI11Ooo1(long presentationTimeUs, long decodeTimeUs, lO1IIIlIl_2 frame, MediaFormat format) {
        if (sink != null) {
            sink.lIolI11Ooo1(presentationTimeUs, decodeTimeUs, frame, format);
        }
    }

}
