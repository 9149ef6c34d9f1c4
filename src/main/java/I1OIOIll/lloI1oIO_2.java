package I1OIOIll;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * media3's DefaultMediaSourceFactory with the fields the R8 lines write: IIllIol the data source
 * factory, lIolI11Ooo1 its delegate loader, I1lIoIoll1l the live target offset in ms. The real
 * factory (a final class whose fields are private) makes the sources with them.
 */
public final class lloI1oIO_2 implements MediaSource.Factory {
    private final DefaultMediaSourceFactory factory;
    public DataSource.Factory IIllIol;
    public final lO1IIIlIl_2 lIolI11Ooo1 = new lO1IIIlIl_2();
    public long I1lIoIoll1l = -9223372036854775807L;

    public lloI1oIO_2(Context context, ExtractorsFactory extractorsFactory) {
        factory = new DefaultMediaSourceFactory(context, extractorsFactory);
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        factory.setDrmSessionManagerProvider(provider);
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        factory.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return factory.getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        return factory.setDataSourceFactory(lIolI11Ooo1.l1lIlIl).setLiveTargetOffsetMs(I1lIoIoll1l).createMediaSource(mediaItem);
    }
}
