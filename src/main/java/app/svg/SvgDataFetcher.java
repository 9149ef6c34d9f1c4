package app.svg;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

/** The fetcher of LocalDataFetcher (type 0: the string itself, otherwise a file path) under the name these lines import. */
public final class SvgDataFetcher implements DataFetcher {
    public final LocalDataFetcher fetcher;

    public SvgDataFetcher(String data, int type) {
        fetcher = new LocalDataFetcher(data, type);
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) { fetcher.loadData(priority, callback); }

    @Override
    public void cleanup() { fetcher.cleanup(); }

    @Override
    public void cancel() { fetcher.cancel(); }

    @Override
    public Class getDataClass() { return fetcher.getDataClass(); }

    @Override
    public DataSource getDataSource() { return fetcher.getDataSource(); }
}
