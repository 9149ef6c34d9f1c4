/*
 * Wraps media3's final MetadataRenderer in a ForwardingRenderer so it can be held as a
 * MediaRenderer; decoded metadata reaches output through outputLooper.
 */
package metadata;

import android.os.Looper;

import androidx.media3.exoplayer.ForwardingRenderer;
import androidx.media3.exoplayer.metadata.MetadataOutput;

import media.MediaRenderer;

/** media3's MetadataRenderer (final there). */
public class MetadataRenderer extends ForwardingRenderer implements MediaRenderer {
    public MetadataRenderer(MetadataOutput output, Looper outputLooper) {
        super(new androidx.media3.exoplayer.metadata.MetadataRenderer(output, outputLooper));
    }
}
