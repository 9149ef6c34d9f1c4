package media;

import androidx.media.AudioAttributesImplApi21;

/**
 * androidx.media's AudioAttributesCompat as the R8 lines build it: lIolI11Ooo1 is its impl, which
 * holds the framework attributes.
 */
public class AudioAttributesCompat extends androidx.media.AudioAttributesCompat {
    public static int IIllIol;
    public AudioAttributesImplApi21 lIolI11Ooo1;

    public AudioAttributesCompat(int unused) {
        super();
    }
}
