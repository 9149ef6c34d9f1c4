package cache;

import androidx.collection.ArrayMap;

/** androidx's array map (kind 0: empty). */
public class BindingTable extends ArrayMap {
    public BindingTable(int kind) {
    }
}
