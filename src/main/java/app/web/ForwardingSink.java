/*
 * The output stream of a StreamingRequestBody: forwards the bytes to the sink, refusing to take more
 * than the expected length (-1 for unknown) and checking on close that all of it arrived.
 */
package app.web;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;

import okio.BufferedSink;

public final class ForwardingSink extends OutputStream {
    private final StreamingRequestBody body;
    /**
     * A value of -1 means the length is unknown, which turns off both the overflow check and the
     * shortfall check.
     */
    private final long expectedContentLength;
    private final BufferedSink sink;
    private long bytesReceived;

    public ForwardingSink(StreamingRequestBody body, long expectedContentLength, BufferedSink sink) {
        this.body = body;
        this.expectedContentLength = expectedContentLength;
        this.sink = sink;
    }

    @Override
    public void write(int b) throws IOException {
        // Goes through the array form, so a single byte gets the same closed and length checks.
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] source, int offset, int byteCount) throws IOException {
        // The closed flag lives on the body, so once close has run, any writer sharing that body
        // fails instead of reaching the sink.
        if (body.closed) throw new IOException("closed");
        // Checked before counting or writing, so an overflowing write sends none of its bytes:
        // with 10 expected and 8 received, a 3-byte write throws reporting 11.
        if (expectedContentLength != -1L && bytesReceived + byteCount > expectedContentLength) {
            throw new ProtocolException("expected " + expectedContentLength
                    + " bytes but received " + (bytesReceived + byteCount));
        }
        // Counted before the sink write, so a write that then fails still adds to the total.
        bytesReceived += byteCount;
        try {
            sink.write(source, offset, byteCount);
        } catch (InterruptedIOException e) {
            // A timed-out sink write surfaces as a socket timeout that keeps the original message.
            throw new SocketTimeoutException(e.getMessage());
        }
    }

    @Override
    public void flush() throws IOException {
        if (body.closed) return;
        sink.flush();
    }

    @Override
    public void close() throws IOException {
        // A second close does nothing, and flush after close is skipped in the same way.
        if (body.closed) return;
        // Marked closed first, so even when the length check below throws, later calls treat the
        // stream as closed.
        body.closed = true;
        if (expectedContentLength != -1L && bytesReceived < expectedContentLength) {
            throw new ProtocolException("expected " + expectedContentLength
                    + " bytes but received " + bytesReceived);
        }
        sink.close();
    }
}
