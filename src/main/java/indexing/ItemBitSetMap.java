package indexing;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Bit sets of indices by item, in the order the items first came; values is a list of them. */
public class ItemBitSetMap extends LinkedHashMap<Object, Object> {
    @Override
    public ArrayList values() { return new ArrayList(super.values()); }
}
