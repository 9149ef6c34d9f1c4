/*
 * Mutable pair of a class and the Kind that enqueue assigned to it.
 */
package app.json2;

public final class PendingEntry {
    public Class type;
    public Kind kind;
}
