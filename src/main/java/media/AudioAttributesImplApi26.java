package media;

import android.media.AudioAttributes;

/** androidx.media's AudioAttributesImplApi26 over the given framework attributes. */
public class AudioAttributesImplApi26 extends androidx.media.AudioAttributesImplApi26 {
    public AudioAttributesImplApi26(AudioAttributes attributes) {
        super();
        mAudioAttributes = attributes;
    }
}
