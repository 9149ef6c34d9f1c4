package app.book.actions;

import java.util.BitSet;

/**
 * The selection of a check list: one flag a row, set from the row's check box.
 */
public final class CheckListAdapter {
    public final BitSet selectedFlags = new BitSet();

    /** The same flags, under the name the source and group screens use. */
    public final BitSet flags = selectedFlags;
}
