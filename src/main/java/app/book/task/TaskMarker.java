/*
 * Empty marker interface with no members, adding no behaviour.
 */
package app.book.task;

public interface TaskMarker {
}
