/*
 * Supplies data to Glide in one of two modes set by type. Type 0 treats data as the content itself
 * and delivers an InputStream of its UTF-8 bytes. Any other type treats data as a file path and
 * delivers a File, or reports a failure. The class returned by getDataClass matches the object
 * loadData passes to onDataReady for the same type.
 */
package app.svg;

import com.bumptech.glide.Priority;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import util.PathStringUtils;

import com.bumptech.glide.load.DataSource;

public final class LocalDataFetcher implements DataFetcher {

    // 0: data holds the content itself, 1: data holds a file path
    public final int type;
    /**
     * Holds either the content or a path, depending on type, and is fixed at construction.
     */
    public final String data;

    public LocalDataFetcher(String data, int type) {
        this.type = type;
        // Only type 1 checks the value for null, so type 0 or another value stores data without
        // that check.
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(data, "filePath");
                this.data = data;
                break;
            default:
                this.data = data;
        }
    }

    private void cleanupStream() {}

    private void cleanupFile() {}

    private void cancelStream() {}

    private void cancelFile() {}

    @Override
    public final Class getDataClass() {
        // Any type other than 0, not just 1, reports File, which matches the file branch in
        // loadData.
        switch (type) {
            case 0:
                return InputStream.class;
            default:
                return File.class;
        }
    }

    @Override
    public final void cleanup() {
        switch (type) {}
    }

    @Override
    public final void cancel() {
        switch (type) {}
    }

    @Override
    public final DataSource getDataSource() {
        // Both branches give LOCAL, so Glide treats every load from this fetcher as local.
        switch (type) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(priority, "priority");

                Charset charset = Charsets.UTF_8;
                // The whole string is encoded at once in UTF-8.
                byte[] bytes = data.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                // The stream reads from an in-memory array, so the whole content is encoded before
                // onDataReady; for example "<svg/>" becomes six bytes.
                InputStream inputStream = new ByteArrayInputStream(bytes);
                callback.onDataReady(inputStream);
                break;
            default:
                Intrinsics.checkNotNullParameter(priority, "priority");

                File file = new File(data);
                // Both checks must pass, so a directory path also goes to onLoadFailed with the
                // path in the message.
                if (file.exists() && file.isFile()) {
                    callback.onDataReady(file);
                } else {
                    String errorMessage = PathStringUtils.concat("File not found: ", data);
                    callback.onLoadFailed(new Exception(errorMessage));
                }
        }
    }

}
