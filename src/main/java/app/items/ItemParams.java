package app.items;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** media3's track selection parameters as these lines hand them on. */
public final class ItemParams {
    public final DefaultTrackSelector.Parameters parameters;

    public ItemParams(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
    }
}
