package app.video.output;

import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

import android.media.MediaFormat;

/**
 * Links a chain of stages: release and flush are passed along next, while frames go only to sink.
 */
public final class sync  implements VideoFrameMetadataListener, PlayerMessage.Target {

    public sync next;
    public VideoFrameMetadataListener sink;

    /**
     * Code 8 sets next and 7 sets sink; other codes are ignored. An argument of the wrong type
     * throws ClassCastException.
     */
    @Override
    public void handleMessage(int what, Object arg) {
        switch (what) {
            case 8:
                next = (sync) arg; break;
            case 7:
                sink = (VideoFrameMetadataListener) arg; break;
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

    /**
     * With no sink set, frames are dropped silently.
     */
    @Override
    public void onVideoFrameAboutToBeRendered(long presentationTimeUs, long decodeTimeUs, Format frame, MediaFormat format) {
        if (sink != null) {
            sink.onVideoFrameAboutToBeRendered(presentationTimeUs, decodeTimeUs, frame, format);
        }
    }

}
