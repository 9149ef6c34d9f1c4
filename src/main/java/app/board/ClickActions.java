/*
 * Holds one shared ActionSet built by EnumIndex.create from all CellAction constants.
 */
package app.board;

import app.actions.CellAction;
import app.collections.ActionSet;
import app.config.EnumIndex;

public abstract class ClickActions {
    public static final ActionSet actions = EnumIndex.create(CellAction.values());
}
