package media;

import android.support.v4.media.MetadataKeyTypes;

/** androidx media's metadata key table (package-private there): each known key and the type of value it takes. */
public final class MediaMetadataCompat {
    public static final maps.KeyTypeMap METADATA_KEYS_TYPE = new maps.KeyTypeMap(MetadataKeyTypes.get());
}
