package app.items;

import app.collect.Source2;
import app.media.ItemGroup;

/** Builds the selectable track entries of one track group for one renderer. */
public interface ItemInfoFactory {
    Source2 buildItems(int rendererIndex, ItemGroup group, int[] formatSupport);
}
