/*
 * Holds two fixed arrays of integer attribute identifiers as shared public constants.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] colorAttrs = {2130969357, 2130969876};
    public static final int[] dialogAttrs = {16842931, 2130969380, 2130969381, 2130969382, 2130969431, 2130969444, 2130969445};
}
