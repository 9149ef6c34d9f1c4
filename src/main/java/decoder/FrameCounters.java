package decoder;

import androidx.media3.exoplayer.DecoderCounters;

/** media3's DecoderCounters (final there): the dropped and rendered buffer counts. */
public final class FrameCounters {
    public final int droppedCount;
    public final int renderedCount;

    public FrameCounters(DecoderCounters counters) {
        this.droppedCount = counters.droppedBufferCount;
        this.renderedCount = counters.renderedOutputBufferCount;
    }
}
