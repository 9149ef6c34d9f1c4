package app.book;

import android.media.AudioAttributes;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioAttributesImplApi26;

import service.AppConfig;

import java.util.HashMap;

import media.MediaHelper;

/**
 * kind 0 builds an object with media audio attributes bound to the main looper. Any other kind
 * builds a player.
 */
public final class PlayerFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final AppConfig source;

    public PlayerFactory(AppConfig appConfig, int i) {
        this.kind = i;
        this.source = appConfig;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppConfig appConfig = this.source;
                boolean z = AppConfig.isActive;
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                // 1 is AudioAttributes.USAGE_MEDIA and 2 is CONTENT_TYPE_MUSIC.
                builder.setUsage(1);
                builder.setContentType(2);
                AudioAttributesCompat audioAttributesCompat = AudioAttributesCompat.wrap(builder.build());
                return new androidx.media.AudioFocusRequestCompat.Builder(androidx.media.AudioManagerCompat.AUDIOFOCUS_GAIN).setOnAudioFocusChangeListener(appConfig, new Handler(Looper.getMainLooper())).setAudioAttributes(audioAttributesCompat).build();
            default:
                AppConfig appConfig2 = this.source;
                boolean z2 = AppConfig.isActive;
                kotlin.Lazy sharedLazy = MediaHelper.sharedLazy;
                androidx.media3.exoplayer.ExoPlayer.Builder playerBuilder = new androidx.media3.exoplayer.ExoPlayer.Builder(appConfig2);
                // These calls pair each buffer limit with the value it is compared to: 100 and 200
                // against 0, min 50000 ms against 100 and 200, max against min. If the 100 and 200
                // given to bufferControl change, change them here too.
                androidx.media3.exoplayer.upstream.DefaultAllocator allocator = new androidx.media3.exoplayer.upstream.DefaultAllocator(true, androidx.media3.common.C.DEFAULT_BUFFER_SEGMENT_SIZE);
                androidx.media3.exoplayer.DefaultLoadControl bufferControl = new androidx.media3.exoplayer.DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(50000, 50000, 100, 200).build();
                // Every builder change is preceded by a check on II1O. II1O is set just before the
                // player is created, so all configuration must come before that point.
                playerBuilder.setLoadControl(bufferControl);
                androidx.media3.extractor.DefaultExtractorsFactory extractors = new androidx.media3.extractor.DefaultExtractorsFactory();
                // The flag is written while holding the extractors' own lock.
                synchronized (extractors) {
                    extractors.setConstantBitrateSeekingEnabled(true);
                }
                androidx.media3.exoplayer.source.DefaultMediaSourceFactory sourceFactory = new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(appConfig2, extractors);
                androidx.media3.datasource.DataSource.Factory dataFactory = (androidx.media3.datasource.DataSource.Factory) MediaHelper.dataSourceFactory.getValue();
                // Replace the stored factory and clear what was built from the old one
                sourceFactory.setDataSourceFactory(dataFactory);
                sourceFactory.setLiveTargetOffsetMs(5000L);
                playerBuilder.setMediaSourceFactory(sourceFactory);
                return playerBuilder.build();
        }
    }
}
