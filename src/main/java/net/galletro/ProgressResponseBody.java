/*
 * Wraps an OkHttp response body so that reading it reports download progress. Length and content
 * type come from the wrapped body. The first call to source wraps the body's source in a
 * ProgressSource and caches the buffered result. ProgressSource then reads the url and listener
 * from here and posts its reports through the shared main-looper Handler.
 */
package net.galletro;

import listener.InterpolationKt;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {

    /**
     * One Handler shared by every instance, so all progress reports run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BufferedSource bufferedSource;

    public final ResponseBody responseBody;

    public final InterpolationKt progressListener;

    public final String url;

    public ProgressResponseBody(String url, InterpolationKt interpolationKt, ResponseBody responseBody) {
        this.url = url;
        this.progressListener = interpolationKt;
        this.responseBody = responseBody;
    }

    @Override
    public final long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public final BufferedSource source() {
        // The wrapper is cached, so repeated calls return the same source and each byte is counted
        // only once.
        if (this.bufferedSource == null) {
            BufferedSource source = this.responseBody.source();
            this.bufferedSource = Okio.buffer(new ProgressSource(source, this));
        }
        BufferedSource bufferedSource = this.bufferedSource;
        return bufferedSource;
    }
}
