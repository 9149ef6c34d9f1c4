/*
 * Receives the buffers a media3 ReorderingBufferQueue releases and passes each one, with its
 * presentation time, to CeaUtil.consume, which writes the caption messages it holds to the owner's
 * track outputs. The kind field is stored, but consume does not branch on it.
 */
package callbacks;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.TrackOutput;

import app.adapters.MediaDecoder;

/** Consumer of reordered buffers; kind 9 writes caption messages to the owner's caption tracks. */
public final class OwnerCallback implements ReorderingBufferQueue.OutputConsumer {
    public final Object owner;
    public final int kind;

    public OwnerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void consume(long presentationTimeUs, ParsableByteArray buffer) {
        // owner must be a MediaDecoder whose secondary field holds a TrackOutput array; otherwise
        // the casts throw ClassCastException.
        CeaUtil.consume(presentationTimeUs, buffer, (TrackOutput[]) ((MediaDecoder) owner).secondary);
    }
}
