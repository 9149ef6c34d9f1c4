/*
 * Each entry captures one track's format and works out, at construction, whether its renderer can
 * take it and how many pixels it has; the first constructor unwraps the app's group and parameter
 * holders into the second.
 */
package app.items;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** One image track a renderer may select: whether it is eligible, and its pixel count for ranking. */
public final class ItemInfo implements app.entries.Entry {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;
    public final boolean eligible;
    public final int pixelCount;

    public ItemInfo(int rendererIndex, app.media.ItemGroup group, int trackIndex, ItemParams params, int formatSupport) {
        this(rendererIndex, group.group, trackIndex, params.parameters, formatSupport);
    }

    public ItemInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
        // Keeps only the format-support bits of the packed renderer capabilities.
        int support = RendererCapabilities.getFormatSupport(formatSupport);
        // A track that exceeds capabilities counts only when the parameters allow it.
        this.eligible = support == C.FORMAT_HANDLED
                || (parameters.exceedRendererCapabilitiesIfNecessary && support == C.FORMAT_EXCEEDS_CAPABILITIES);
        // An unknown size ranks as 0; 1280 by 720 gives 921600.
        this.pixelCount = format.width != Format.NO_VALUE && format.height != Format.NO_VALUE ? format.width * format.height : 0;
    }
}
