package resolve;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.collect.ImmutableList;

/** Cues with start and end times, looked up by playback position. */
public interface TimedEntryIndex {
    /** Adds the cues; returns whether they are active at the given position. */
    boolean addEntry(CuesWithTiming entry, long positionUs);

    /** Cues active at the given time. */
    ImmutableList<Cue> getRangeAt(long timeUs);

    /** Drops the cues that ended before the given time. */
    void discardBefore(long timeUs);

    /** The last time at or before the given one at which the active cues change. */
    long previousChangeTime(long timeUs);

    /** The first time after the given one at which the active cues change. */
    long ceilingTime(long timeUs);

    void clear();
}
