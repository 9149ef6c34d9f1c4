package fetch;

import com.bumptech.glide.load.data.DataFetcher;

/** Glide's data callback under the member names these lines use. */
public interface DataFetcherCallback extends DataFetcher.DataCallback<Object> {
    void onResourceReady(Object data);

    void onException(Exception e);

    @Override
    default void onDataReady(Object data) {
        onResourceReady(data);
    }

    @Override
    default void onLoadFailed(Exception e) {
        onException(e);
    }
}
