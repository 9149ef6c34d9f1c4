/*
 * Registers itself with Glide as the loader for network image URLs, and turns each URL into a
 * Fetcher that downloads it through the shared OkHttp client. One object serves as both factory
 * and loader, so build returns itself. Glide calls loadData and then cleanup once it is done, or
 * cancel to stop a load, and the Fetcher keeps the call and response between those calls.
 */
package app.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import app.web.CloseableHolder;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** Glide's loader of network images (covers) through the app's one HTTP client, so their downloads report progress. */
public final class CoverUrlLoader implements ModelLoader<GlideUrl, InputStream>, ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * Set under the class lock, so only the first call to register changes Glide's registry and
     * later calls skip it.
     */
    private static boolean registered;

    /** Puts this loader in place of Glide's own for network images, once. */
    public static synchronized void register(Context context) {
        if (!registered) {
            Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class, new CoverUrlLoader());
            registered = true;
        }
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
        // The GlideUrl itself is the cache key, with no alternate keys.
        return new LoadData<>(url, new Fetcher(url));
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Every GlideUrl is accepted, whatever its scheme or host.
        return true;
    }

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
        return this;
    }

    @Override
    public void teardown() {
    }

    static final class Fetcher implements DataFetcher<InputStream> {
        final GlideUrl url;
        Call call;
        Response response;

        Fetcher(GlideUrl url) {
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            call = CloseableHolder.getOkHttpClient().newCall(new Request.Builder().url(url.toStringUrl()).build());
            try {
                // Blocks on Glide's worker thread. Only an exception reaches onLoadFailed, so the
                // body of any response that does arrive is passed on, whatever its status code.
                response = call.execute();
                callback.onDataReady(response.body().byteStream());
            } catch (Exception e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // The response stays open while Glide reads the stream, and closing it here releases
            // the connection after decoding.
            if (response != null) {
                response.close();
            }
        }

        @Override
        public void cancel() {
            // The call is null if cancel comes before loadData has created it.
            if (call != null) {
                call.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
