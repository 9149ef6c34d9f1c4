/*
 * Splits each video frame callback into two sinks: the secondary FrameSink is called first, then
 * the primary renderer, with identical arguments.
 */
package app.video.output;

import android.media.MediaFormat;

import androidx.media3.exoplayer.lIolI11Ooo1_2;

import app.media.FrameInfo;
import app.sink.FrameSink;

public final class TeeOutputListener implements FrameSink {
    public final lIolI11Ooo1_2 primary;
    public final FrameSink secondary;

    public TeeOutputListener(lIolI11Ooo1_2 videoFrameRenderCon, FrameSink videoOutputListener) {
        this.primary = videoFrameRenderCon;
        this.secondary = videoOutputListener;
    }

    @Override
    public final void onVideoFrame(long j, long nanoTime, FrameInfo format, MediaFormat mediaFormat) {
        lIolI11Ooo1_2 videoFrameRenderCon = primary;
        // Throws NullPointerException when primary is null, before secondary is called, so neither
        // sink receives the frame.
        videoFrameRenderCon.getClass();
        secondary.onVideoFrame(j, nanoTime, format, mediaFormat);
        videoFrameRenderCon.lIolI11Ooo1(j, nanoTime, format, mediaFormat);
    }
}
