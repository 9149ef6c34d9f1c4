/*
 * Splits each video frame callback into two sinks: the secondary FrameSink is called first, then
 * the primary renderer, with identical arguments.
 */
package app.video.output;

import android.media.MediaFormat;

import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

import androidx.media3.common.Format;

public final class TeeOutputListener implements VideoFrameMetadataListener {
    public final VideoFrameMetadataListener primary;
    public final VideoFrameMetadataListener secondary;

    public TeeOutputListener(VideoFrameMetadataListener videoFrameRenderCon, VideoFrameMetadataListener videoOutputListener) {
        this.primary = videoFrameRenderCon;
        this.secondary = videoOutputListener;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long j, long nanoTime, Format format, MediaFormat mediaFormat) {
        VideoFrameMetadataListener videoFrameRenderCon = primary;
        // Throws NullPointerException when primary is null, before secondary is called, so neither
        // sink receives the frame.
        videoFrameRenderCon.getClass();
        secondary.onVideoFrameAboutToBeRendered(j, nanoTime, format, mediaFormat);
        videoFrameRenderCon.onVideoFrameAboutToBeRendered(j, nanoTime, format, mediaFormat);
    }
}
