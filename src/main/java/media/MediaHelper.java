package media;

import androidx.media3.datasource.okhttp.OkHttpDataSource;

import app.web.CloseableHolder;
import kotlin.LazyKt;
import kotlin.Lazy;

/** The audio player's data sources: media is fetched through the app's one HTTP client. */
public final class MediaHelper {
    public static final Lazy sharedLazy =
            LazyKt.lazy(() -> new OkHttpDataSource.Factory(CloseableHolder.getOkHttpClient()));

    public static final Lazy dataSourceFactory =
            LazyKt.lazy(() -> new olOIo.IllloIoloO_2((OkHttpDataSource.Factory) sharedLazy.getValue()));

    private MediaHelper() {
    }
}
