// Stand-in for media3's DecoderCounters (final there): the decoder's counters, used here only as a lock.
package media;

import app.video.output.OutputLock;

public class DecoderStats extends OutputLock {
}
