package oO1IoOo11;

import android.media.AudioManager;
import android.os.Handler;

import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

/**
 * androidx.media's AudioFocusRequestCompat for gaining focus (its constructor is package-private), built
 * by its Builder from the given parts.
 */
public final class IIllIol_2 {
    public static int l1lIlIl;
    public final AudioFocusRequestCompat request;

    public IIllIol_2(AudioManager.OnAudioFocusChangeListener listener, Handler handler, media.AudioAttributesCompat attributes) {
        request = new AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(listener, handler)
                .setAudioAttributes(androidx.media.AudioAttributesCompat.wrap(attributes.lIolI11Ooo1.mAudioAttributes))
                .build();
    }
}
