/*
 * A zero-argument factory that builds one of two media objects, chosen by kind, from the same
 * AppConfig. Kind 0 builds audio attributes for media playback, wraps them in a compat holder, and
 * passes them with a main-looper Handler. Any other kind configures a player builder step by step
 * and returns the built player. In that builder, every setting is guarded by a check on the
 * builder's II1O flag, and the flag is set just before the build.
 */
package app.book;

import android.media.AudioAttributes;
import android.os.Handler;
import android.os.Looper;

import media.AudioAttributesCompat;
import media.AudioAttributesImplApi26;

import service.AppConfig;

import java.util.HashMap;

import androidx.media3.common.util.Assertions;

import media.MediaHelper;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class PlayerFactory implements Function0 {
    public final int kind;

    public final AppConfig source;

    /**
     * kind picks the branch in invoke: 0 gives the audio object and any other value gives the
     * player.
     */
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
                int i = AudioAttributesCompat.IIllIol;
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                // The platform constants 1 and 2 are USAGE_MEDIA and CONTENT_TYPE_MUSIC.
                builder.setUsage(1);
                builder.setContentType(2);
                AudioAttributesImplApi26 audioAttributesImplApi26 = new AudioAttributesImplApi26(builder.build());
                AudioAttributesCompat audioAttributesCompat = new AudioAttributesCompat(0);
                audioAttributesCompat.lIolI11Ooo1 = audioAttributesImplApi26;
                int i2 = oO1IoOo11.IIllIol_2.l1lIlIl;
                return new oO1IoOo11.IIllIol_2(appConfig, new Handler(Looper.getMainLooper()), audioAttributesCompat);
            default:
                AppConfig appConfig2 = this.source;
                boolean z2 = AppConfig.isActive;
                Lazy sharedLazy = MediaHelper.sharedLazy;
                IoO1oIIloloI.I11IloOOO playerBuilder = new IoO1oIIloloI.I11IloOOO(appConfig2);
                // Each call pairs a buffer value with the setting names it is checked against. The
                // figures 100 and 200 are the same ones passed to the buffer-control constructor
                // below.
                IoO1oIIloloI.lIoIol1oOI_2.lIolI11Ooo1(100, "bufferForPlaybackMs", "0", 0);
                IoO1oIIloloI.lIoIol1oOI_2.lIolI11Ooo1(200, "bufferForPlaybackAfterRebufferMs", "0", 0);
                IoO1oIIloloI.lIoIol1oOI_2.lIolI11Ooo1(50000, "minBufferMs", "bufferForPlaybackMs", 100);
                IoO1oIIloloI.lIoIol1oOI_2.lIolI11Ooo1(50000, "minBufferMs", "bufferForPlaybackAfterRebufferMs", 200);
                IoO1oIIloloI.lIoIol1oOI_2.lIolI11Ooo1(50000, "maxBufferMs", "minBufferMs", 50000);
                O111.l1lIlIl_2 allocator = new O111.l1lIlIl_2();
                IoO1oIIloloI.lIoIol1oOI_2 bufferControl = new IoO1oIIloloI.lIoIol1oOI_2(allocator, 100, 200);
                // checkState throws IllegalStateException once II1O is true. II1O is set only
                // after the last setting, so no setting can change the builder after it has been
                // marked built.
                Assertions.checkState(!playerBuilder.II1O);
                playerBuilder.l111I1OOlI = new I1OIOIll.I11IloOOO(bufferControl, 1);
                IlO1oOO1oIOo.I11IloOOO extractors = new IlO1oOO1oIOo.I11IloOOO();
                // The flag is written under the object's own lock.
                synchronized (extractors) {
                    extractors.Oo1o1o1l11II = true;
                }
                I1OIOIll.lloI1oIO_2 sourceFactory = new I1OIOIll.lloI1oIO_2(appConfig2, extractors);
                // The data source factory comes from a shared lazy value in MediaHelper, so every
                // player built here uses the same instance.
                olOIo.IllloIoloO_2 dataFactory = (olOIo.IllloIoloO_2) MediaHelper.dataSourceFactory.getValue();
                sourceFactory.IIllIol = dataFactory;
                I1OIOIll.lO1IIIlIl_2 factoryState = sourceFactory.lIolI11Ooo1;
                // Replace the stored factory and clear what was built from the old one
                if (dataFactory != factoryState.l1lIlIl) {
                    factoryState.l1lIlIl = dataFactory;
                    ((HashMap) factoryState.IIlO1l).clear();
                    ((HashMap) factoryState.I1lIoIoll1l).clear();
                }
                sourceFactory.I1lIoIoll1l = 5000L;
                Assertions.checkState(!playerBuilder.II1O);
                playerBuilder.I1lIoIoll1l = new I1OIOIll.I11IloOOO(sourceFactory, 2);
                Assertions.checkState(!playerBuilder.II1O);
                // Marking the builder as used here makes any later call through this builder fail
                // the state checks above.
                playerBuilder.II1O = true;
                return new IoO1oIIloloI.OIIOlO_2(playerBuilder);
        }
    }
}
