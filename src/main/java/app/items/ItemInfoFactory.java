package app.items;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;

/** Builds the selectable track entries of one track group for one renderer. */
public interface ItemInfoFactory {
    ImmutableList buildItems(int rendererIndex, TrackGroup group, int[] formatSupport);
}
