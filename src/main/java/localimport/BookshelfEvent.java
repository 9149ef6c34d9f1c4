/*
 * Declares no members, so implementing it only tags a type as this kind of event.
 */
package localimport;

public interface BookshelfEvent {
}
