/*
 * Keeps the polling schedule for an AudioTrack's timestamp: the constructor wraps the track,
 * records its sample rate and starts in state 0, and setState sets how often, in microseconds, the
 * track should be polled.
 */
package app.audio;

import app.adapters.TypedAdapter;

import android.media.AudioTrack;

public final class TimestampPoller {
    public final int sampleRate;
    public final TypedAdapter clock;
    public final TimestampWrapper trackWrapper;

    public int state;
    public long stateUpdateIntervalUs;
    public long lastSystemTimeUs;
    public long lastPlaybackPosition;

    public long resumeSystemTimeUs;
    public long playbackPositionUs;

    public TimestampPoller(AudioTrack audioTrack, TypedAdapter clock) {
        trackWrapper = new TimestampWrapper(audioTrack);
        sampleRate = audioTrack.getSampleRate();
        this.clock = clock;
        setState(0);
    }

    public final void setState(int state) {
        this.state = state;
        // State 0 also resets position and timing and restarts from the current time (nanoseconds
        // divided by 1000). Polling runs every 10 ms in states 0 and 1, every 10 s in states 2 and
        // 3 and every 500 ms in state 4; any other state throws.
        if (state == 0) {
            playbackPositionUs = 0L;
            lastPlaybackPosition = -1;
            // -9223372036854775807L marks an unset time.
            resumeSystemTimeUs = -9223372036854775807L;
            lastSystemTimeUs = System.nanoTime() / 1000L;
            stateUpdateIntervalUs = 10000;
        } else if (state == 1) {
            stateUpdateIntervalUs = 10000;
        } else if (state == 2 || state == 3) {
            stateUpdateIntervalUs = 10000000;
        } else if (state == 4) {
            stateUpdateIntervalUs = 500000;
        } else {
            throw new IllegalStateException();
        }
    }
}
