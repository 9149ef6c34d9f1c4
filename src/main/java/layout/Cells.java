/*
 * Holds one shared zero-length Cell array for callers to reuse.
 */
package layout;

import ui.Cell;

public final class Cells {
    public static final Cell[] CELLS = new Cell[0];
}
