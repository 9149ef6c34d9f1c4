package app.board;

import app.actions.CellAction;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class ClickActions {
    /**
     * Built once, at class initialisation, from every CellAction constant.
     */
    public static final EnumEntries actions = EnumEntriesKt.enumEntries(CellAction.values());
}
