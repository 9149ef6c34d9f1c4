/*
 * Orders WebVTT cues by start time in microseconds, earliest first. compare casts both arguments
 * to WebvttCueInfo, so only such items can be compared.
 */
package sorting;

import java.util.Comparator;

import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

/** Orders items; kind 15 orders subtitle cues by start time. */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((WebvttCueInfo) first).startTimeUs, ((WebvttCueInfo) second).startTimeUs);
    }
}
