/*
 * Wraps media3's load data and copies its dataType into a field at construction.
 */
package io.cursor;

import androidx.media3.exoplayer.source.MediaLoadData;

/** media3's MediaLoadData (final there). */
public final class LoadData {
    public final MediaLoadData data;
    public final int dataType;

    public LoadData(MediaLoadData data) {
        this.data = data;
        this.dataType = data.dataType;
    }
}
