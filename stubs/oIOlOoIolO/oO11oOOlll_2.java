// Stand-in for the synchronous codec adapter (media3's SynchronousMediaCodecAdapter, its constructor private there): the started codec and its loudness controller.
package oIOlOoIolO;

import android.media.MediaCodec;

public final class oO11oOOlll_2 implements o1Io1IO_2 {
    public final MediaCodec codec;
    public final lIoIol1oOI_2 loudnessController;

    public oO11oOOlll_2(MediaCodec codec, lIoIol1oOI_2 loudnessController) {
        this.codec = codec;
        this.loudnessController = loudnessController;
    }
}
