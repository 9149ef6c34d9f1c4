/*
 * A load-error policy whose retry delay is the same constant for every error, whatever the error
 * details say. The constructor argument goes straight to DefaultLoadErrorHandlingPolicy.
 */
package app.book;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

public final class UnsetTimestampExtractor extends DefaultLoadErrorHandlingPolicy {
    public UnsetTimestampExtractor(int i) {
        super(i);
    }

    @Override
    public final long getRetryDelayMsFor(androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo info) {
        // The info argument is never read.
        return -9223372036854775807L;
    }
}
