package app.media;

import androidx.media3.common.Metadata;

/** Media3's Metadata.Entry. */
public interface MetadataEntry extends Metadata.Entry {
}
