package app.audio;

import androidx.media3.common.audio.AudioProcessor;

import app.media.audio.PcmFormat;
import app.media.audio.PcmProcessor;
import app.media.util.MediaUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Drops frames at the start of linear PCM audio and holds back frames at its end. */
public final class TrimProcessor extends PcmProcessor {
    /**
     * Holds up to paddingFrames frames from the end of the audio seen so far; bufferedBytes never
     * exceeds its length.
     */
    public byte[] buffer;

    public int bufferedBytes;
    public int remainingSkipBytes;

    public boolean reconfigurePending;

    public int skipFrames;

    public int paddingFrames;

    public long skippedFrames;

    @Override
    public final void queueInput(ByteBuffer input) {
        int start = input.position();
        int end = input.limit();
        int remaining = end - start;
        if (remaining == 0) {
            return;
        }
        int toSkip = Math.min(remaining, remainingSkipBytes);
        // Counted in whole frames. Skipping ends at a frame boundary because both counts are whole
        // multiples of the frame size.
        skippedFrames += toSkip / inputAudioFormat.bytesPerFrame;
        remainingSkipBytes -= toSkip;
        input.position(start + toSkip);

        // While skipping continues, all input has been consumed and nothing is output.
        if (remainingSkipBytes > 0) {
            return;
        }

        int passthroughBytes = remaining - toSkip;
        // Bytes beyond what the buffer must hold back can be output. For example, 4-byte frames
        // and 2 padding frames give an 8-byte buffer; with 8 buffered and 12 new bytes, 12 go out
        // (8 buffered, then 4 new) and the last 8 new bytes are held. A negative result outputs
        // nothing and holds everything.
        int bufferOut = bufferedBytes + passthroughBytes - this.buffer.length;
        ByteBuffer output = replaceOutputBuffer(bufferOut);

        // 1. Output held-back bytes that are no longer needed at the end.
        int paddingBytesToOutput = MediaUtil.constrainValue(bufferOut, 0, bufferedBytes);
        output.put(this.buffer, 0, paddingBytesToOutput);

        // 2. Pass through as much new input as the output still takes.
        int bytesToSkipOutput = MediaUtil.constrainValue(bufferOut - paddingBytesToOutput, 0, passthroughBytes);
        // The limit is narrowed so that put copies only this many bytes, and is restored right
        // after.
        input.limit(input.position() + bytesToSkipOutput);
        output.put(input);

        // 3. Hold back the rest of the buffered bytes and of the input.
        input.limit(end);
        int remainingPassthroughBytesToOutput = passthroughBytes - bytesToSkipOutput;
        int remainingPaddingBytesToBuffer = bufferedBytes - paddingBytesToOutput;
        byte[] bytes = this.buffer;
        // Moves the held bytes that were not output to the front (arraycopy allows overlap), then
        // appends the rest of the input after them.
        System.arraycopy(bytes, paddingBytesToOutput, bytes, 0, remainingPaddingBytesToBuffer);
        input.get(this.buffer, remainingPaddingBytesToBuffer, remainingPassthroughBytesToOutput);

        bufferedBytes = remainingPaddingBytesToBuffer + remainingPassthroughBytesToOutput;
        ((Buffer) output).flip();
    }

    @Override
    public final boolean isEnded() {
        // Not ended while held-back bytes are still waiting to be emitted.
        return super.isEnded() && bufferedBytes == 0;
    }

    @Override
    public final ByteBuffer getOutput() {
        // After end of input, the held-back bytes are released as a final output buffer.
        if (super.isEnded() && bufferedBytes > 0) {
            replaceOutputBuffer(bufferedBytes).put(buffer, 0, bufferedBytes).flip();
            bufferedBytes = 0;
        }
        return super.getOutput();
    }

    // At the end of the stream the held-back bytes count as trimmed.
    @Override
    public final void onQueueEndOfStream() {
        // Returns early once a flush has applied the configuration, so the held-back bytes are
        // kept.
        if (!reconfigurePending) {
            return;
        }
        if (bufferedBytes > 0) {
            skippedFrames += bufferedBytes / inputAudioFormat.bytesPerFrame;
        }
        bufferedBytes = 0;
    }

    // Only linear PCM is accepted; with nothing to trim the processor stays inactive.
    @Override
    public final PcmFormat onConfigure(PcmFormat inputFormat) throws AudioProcessor.UnhandledAudioFormatException {
        if (!MediaUtil.isLinearPcm(inputFormat.encoding)) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputFormat);
        }
        reconfigurePending = true;
        return skipFrames == 0 && paddingFrames == 0 ? PcmFormat.NOT_SET : inputFormat;
    }

    @Override
    public final void onReset() {
        buffer = MediaUtil.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final void onFlush() {
        // New sizes take effect only at the first flush after a configure. For example, 2 padding
        // frames of 4 bytes give an 8-byte buffer.
        if (reconfigurePending) {
            reconfigurePending = false;
            buffer = new byte[paddingFrames * inputAudioFormat.bytesPerFrame];
            remainingSkipBytes = skipFrames * inputAudioFormat.bytesPerFrame;
        }
        // Every flush drops any held-back bytes.
        bufferedBytes = 0;
    }
}
