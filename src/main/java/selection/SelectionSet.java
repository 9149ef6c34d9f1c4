package selection;

import android.util.SparseBooleanArray;

/** The selected positions of a list. */
public class SelectionSet {
    public final SparseBooleanArray selected = new SparseBooleanArray();

    public int keyAt(int index) {
        return selected.keyAt(index);
    }
}
