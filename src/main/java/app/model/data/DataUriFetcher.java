/*
 * Wraps the stream fetcher that Glide's DataUrlLoader makes for a data: URI. The constructor
 * builds load data for the URI with zero width and height and default options, then keeps its
 * fetcher. Each DataFetcher method forwards to that fetcher.
 */
package app.model.data;

import java.io.InputStream;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.DataUrlLoader;

/** Glide's fetcher of a "data:" URI's bytes (DataUrlLoader's own, a private class) under the name these lines import. */
public final class DataUriFetcher implements DataFetcher<InputStream> {
    public final DataFetcher<InputStream> fetcher;

    public DataUriFetcher(String dataUri) {
        fetcher = new DataUrlLoader.StreamFactory<String>().build(null).buildLoadData(dataUri, 0, 0, new Options()).fetcher;
    }

    /**
     * The URI is decoded when this runs, and the resulting stream goes to callback.
     */
    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) { fetcher.loadData(priority, callback); }

    @Override
    public void cleanup() { fetcher.cleanup(); }

    @Override
    public void cancel() { fetcher.cancel(); }

    @Override
    public Class<InputStream> getDataClass() { return fetcher.getDataClass(); }

    @Override
    public DataSource getDataSource() { return fetcher.getDataSource(); }
}
