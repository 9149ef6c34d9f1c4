/*
 * Declares no members, so implementing it only tags a type.
 */
package app.video.output;

public interface PlaybackMarker {
}
