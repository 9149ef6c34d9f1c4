package common;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

/** media3's Consumer of timed cues. */
public interface Sink extends Consumer<CuesWithTiming> {
}
