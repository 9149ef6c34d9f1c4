package android.support.v4.media;

import java.util.Map;

/** Reads androidx media's package-private metadata key table from its own package. */
public final class MetadataKeyTypes {
    public static Map<String, Integer> get() {
        return MediaMetadataCompat.METADATA_KEYS_TYPE;
    }
}
