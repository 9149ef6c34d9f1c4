package IoO1oIIloloI;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * media3's ExoPlayerImpl (package-private there) made from a builder: the real ExoPlayer.Builder
 * builds it with the builder's suppliers.
 */
public final class OIIOlO_2 extends ForwardingPlayer {
    public OIIOlO_2(I11IloOOO builder) {
        super(new ExoPlayer.Builder(builder.context)
                .setLoadControl((LoadControl) builder.l111I1OOlI.get())
                .setMediaSourceFactory((MediaSource.Factory) builder.I1lIoIoll1l.get())
                .build());
    }
}
