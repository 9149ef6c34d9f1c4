/*
 * Immutable description of one track's sample layout: timing, byte range, format, channel count,
 * chunks and per-sample size and duration arrays. The arrays are stored as passed, not copied, so
 * every holder sees the same contents.
 */
package media.stream;

import format.FrameInfo;

public final class SampleTable {

    public final ChunkInfo[] chunks;
    public final int groupIndex;
    public final long[] sampleSizes;
    public final long[] sampleDurations;
    public final int trackId;
    public final int sampleRate;
    public final long startTime;
    public final long endTime;
    public final long byteOffset;
    public final long byteLength;
    public final FrameInfo format;
    public final int channelCount;


    /**
     * No argument is checked here, so a null format or null arrays are accepted, though TrackInfo
     * later reads format.mimeType.
     */
    public SampleTable(int trackId, int sampleRate, long startTime, long endTime, long byteOffset, long byteLength, FrameInfo format, int channelCount, ChunkInfo[] chunks, int groupIndex, long[] sampleSizes, long[] sampleDurations) {

        this.trackId = trackId;
        this.sampleRate = sampleRate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.byteOffset = byteOffset;
        this.byteLength = byteLength;
        this.format = format;
        this.channelCount = channelCount;
        this.chunks = chunks;
        this.groupIndex = groupIndex;
        this.sampleSizes = sampleSizes;
        this.sampleDurations = sampleDurations;
    }

    /**
     * Returns a new table that differs only in format and shares the same array references; the
     * original table is left unchanged.
     */
    public final SampleTable withFormat(FrameInfo format) {
        return new SampleTable(trackId, sampleRate, startTime, endTime, byteOffset, byteLength, format, channelCount, chunks, groupIndex, sampleSizes, sampleDurations);
    }

}
