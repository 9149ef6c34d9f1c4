package timeline;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import java.util.List;

/** media3's Subtitle: its event times, and the cues showing at a time. */
public interface TimeIndex extends Subtitle {
    default long getStartTime(int index) {
        return getEventTime(index);
    }

    default List<Cue> getChunks(long timeUs) {
        return getCues(timeUs);
    }

    default int getCount() {
        return getEventTimeCount();
    }

    default int findIndex(long timeUs) {
        return getNextEventTimeIndex(timeUs);
    }
}
