package media;

import androidx.media3.common.C;

import java.util.UUID;

/** DRM scheme ids; DEFAULT is media3's nil UUID of a session without a scheme. */
public final class DrmSchemes {
    public static final UUID DEFAULT = C.UUID_NIL;
}
