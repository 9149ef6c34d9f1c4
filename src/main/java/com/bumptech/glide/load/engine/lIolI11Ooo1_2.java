package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/** Glide's fetcher-ready callback (the decode job) under the name and member names these lines use. */
public interface lIolI11Ooo1_2 extends DataFetcherGenerator.FetcherReadyCallback {
    default void IIlO1l(Key sourceKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource) {
        onDataFetcherFailed(sourceKey, e, fetcher, dataSource);
    }

    default void Oo1o1o1l11II(int reason) {
        reschedule();
    }

    default void IIllIol(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey) {
        onDataFetcherReady(sourceKey, data, fetcher, dataSource, attemptedKey);
    }
}
