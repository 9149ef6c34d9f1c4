/*
 * Adds getSource as another name that returns what getDataSource reports.
 */
package fetch;

import com.bumptech.glide.load.DataSource;

/** Glide's data fetcher. */
public interface Fetcher extends com.bumptech.glide.load.data.DataFetcher<Object> {
    default DataSource getSource() {
        return getDataSource();
    }
}
