package timeline;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;

import java.util.List;

/** media3's CuesWithTiming, built from start, duration and cues. */
public class TimeRange extends CuesWithTiming {
    public TimeRange(long startTimeUs, long durationUs, List<Cue> cues) {
        super(cues, startTimeUs, durationUs);
    }
}
