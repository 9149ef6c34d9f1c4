/*
 * Holds a media3 load event info in one final field.
 */
package io.cursor;

import androidx.media3.exoplayer.source.LoadEventInfo;

/** media3's LoadEventInfo (final there). */
public final class LoadInfo {
    public final LoadEventInfo info;

    public LoadInfo(LoadEventInfo info) {
        this.info = info;
    }
}
