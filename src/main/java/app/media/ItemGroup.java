package app.media;

import androidx.media3.common.TrackGroup;

/** media3's TrackGroup (final there): the group and its number of tracks. */
public final class ItemGroup {
    public final TrackGroup group;
    public final int length;

    public ItemGroup(TrackGroup group) {
        this.group = group;
        this.length = group.length;
    }
}
