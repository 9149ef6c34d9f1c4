package fetch;

/** Glide's data fetcher. */
public interface Fetcher extends com.bumptech.glide.load.data.DataFetcher<Object> {
}
