package media;

import androidx.media3.datasource.okhttp.OkHttpDataSource;

import app.web.CloseableHolder;

/** The audio player's data sources: media is fetched through the app's one HTTP client. */
public final class MediaHelper {
    public static final ooIlo1OOolI.oIlo1O1olo_2 sharedLazy =
            new ooIlo1OOolI.oIlo1O1olo_2(() -> new OkHttpDataSource.Factory(CloseableHolder.getOkHttpClient()));

    public static final ooIlo1OOolI.oIlo1O1olo_2 dataSourceFactory =
            new ooIlo1OOolI.oIlo1O1olo_2(() -> new olOIo.IllloIoloO_2((OkHttpDataSource.Factory) sharedLazy.getValue()));

    private MediaHelper() {
    }
}
