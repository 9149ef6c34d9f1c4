/*
 * A forwarding source that keeps a running count of the bytes read from a response. Each time the
 * count changes, it posts a task to the owner's main-thread handler, and only if the owner has a
 * listener.
 */
package net.galletro;

import app.dispatch.DispatchTask;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

public final class ProgressSource extends ForwardingSource {

    public final ProgressResponseBody owner;

    /**
     * The count of bytes received so far, kept on the reading thread.
     */
    public long totalBytes;

    /**
     * The last total already posted, used so a read that adds nothing does not post again.
     */
    public long lastReportedBytes;

    public ProgressSource(BufferedSource bufferedSource, ProgressResponseBody progressResponseBody) {
        super(bufferedSource);
        this.owner = progressResponseBody;
    }

    @Override
    public final long read(Buffer buffer, long j) throws IOException {
        // For example, reads of 8192, 8192 and then -1 give totals of 8192, 16384 and 16384. The
        // last read posts nothing because the total has not changed.
        long read = super.read(buffer, j);
        // -1 marks the end of the stream and adds nothing
        this.totalBytes += read != -1 ? read : 0;
        final ProgressResponseBody progressResponseBody = this.owner;
        if (progressResponseBody.progressListener != null) {
            long j2 = this.totalBytes;
            // Report on the main thread only when the total has changed
            if (this.lastReportedBytes != j2) {
                this.lastReportedBytes = j2;
                ProgressResponseBody.mainHandler.post(new DispatchTask(progressResponseBody, 6, this));
            }
        }
        return read;
    }
}
