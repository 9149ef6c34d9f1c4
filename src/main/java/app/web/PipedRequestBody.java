/*
 * A one-shot streaming request body fed through an 8192-byte okio Pipe. Writers use bufferedSink,
 * which forwards into the pipe's sink, and writeTo drains the pipe's source into the network sink
 * until the writing side closes.
 */
package app.web;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Pipe;

public final class PipedRequestBody extends StreamingRequestBody {
    public final Pipe pipe = new Pipe(8192L);

    public PipedRequestBody(long value) {
        BufferedSink sink = Okio.buffer(this.pipe.sink());
        this.timeout = sink.timeout();

        this.contentLength = value;
        this.bufferedSink = new ForwardingSink(this, value, sink);
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws java.io.IOException {
        // Copies everything written into the pipe to the outgoing sink.
        Buffer buffer = new Buffer();
        while (this.pipe.source().read(buffer, 8192L) != -1L) {
            bufferedSink.write(buffer, buffer.size());
        }
    }
}
