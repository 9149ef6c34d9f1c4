/*
 * Sends the content behind a Uri as an OkHttp request body. contentLength and writeTo each open a
 * fresh InputStream through the application context, so the content is opened once to size it and
 * again to send it. Each open result goes through throwOnFailure, so a failed open throws before
 * the cast.
 */
package app.coroutines;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import app.support.AppSupport;
import app.support.CommonUtils;

import appcontext.AppContext;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import runtime.Preconditions;

/**
 * 用于okhttp的网络请求body实现，用于处理uri对应的文件
 */
public final class UriRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final Uri uri;

    public UriRequestBody(MediaType mediaType, Uri uri) {
        this.mediaType = mediaType;
        this.uri = uri;
    }

    @Override
    public final long contentLength() throws IOException {
        Uri uri = this.uri;
        Object result = ToastUtil.openInputStream(AppContext.get(), uri);
        AppSupport.throwOnFailure(result);
        InputStream stream = (InputStream) result;
        long available;
        try {
            available = stream.available();
        } finally {
            stream.close();
        }
        // available() is only an estimate of readable bytes; zero is reported as -1, which OkHttp
        // treats as an unknown length.
        if (available > 0L) {
            return available;
        }
        return -1L;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        Preconditions.checkParameterNotNull(bufferedSink, "sink");
        Uri uri = this.uri;
        Object result = ToastUtil.openInputStream(AppContext.get(), uri);
        AppSupport.throwOnFailure(result);
        Source source = Okio.source((InputStream) result);
        // If the write fails, the source is closed with that error attached and the error is
        // rethrown; on success it is closed with null.
        try {
            bufferedSink.writeAll(source);
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                CommonUtils.closeQuietly(source, th2);
            }
        }
        CommonUtils.closeQuietly(source, null);
    }
}
