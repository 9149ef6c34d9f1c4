/*
 * A request body whose bytes are written by the caller through an output stream; the stream counts
 * what it receives against the expected length.
 */
package app.web;

import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Timeout;

public abstract class StreamingRequestBody extends RequestBody {
    public Timeout timeout;
    public long contentLength;
    public OutputStream bufferedSink;
    public boolean closed;

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }
}
