/*
 * Seek cursor that keeps a start offset and one pending position. The int constructor sets
 * position to start plus i; seekTo replaces it with the point that SearchUtil.binarySearchFloor
 * finds for j in a PointTable held in alternativeValue; nextPosition hands the pending position
 * out once and then clears it. createCursor needs a start other than -1 and wraps start and item,
 * read as StreamInfo, into a TableSeekIndex.
 */
package io.cursor;

import Downloads.PointTable;

import metadata.MetadataEntry;

import seeking.PositionSeeker;

import stream.SeekIndex;
import stream.StreamInfo;
import stream.StreamInput;
import stream.TableSeekIndex;

import util.LogWriter;
import util.SearchUtil;

public final class LongRangeCursor implements PositionSeeker {

    public long start;

    public long position;

    public Object item;

    public Object alternativeValue;

    public LongRangeCursor(long j, int i) {
        LogWriter.checkArgument((MetadataEntry) item == null);
        this.start = j;
        this.position = j + i;
    }

    @Override
    public void seekTo(long j) {
        long[] jArr = (long[]) ((PointTable) this.alternativeValue).points;
        this.position = jArr[SearchUtil.binarySearchFloor(jArr, j, true)];
    }

    /**
     * Example: a position of 100 returns -102 and resets position to -1, so the next call returns
     * -1.
     */
    @Override
    public long nextPosition(StreamInput streamInput) {
        if (this.position >= 0) {
            long j = this.position;
            this.position = -1;
            // Encodes a pending position so that it cannot be mistaken for an end marker.
            return -(j + 2);
        }
        return -1L;
    }

    @Override
    public SeekIndex createCursor() {
        LogWriter.checkArgument(this.start != -1);
        return new TableSeekIndex(this.start, (StreamInfo) this.item, 0);
    }

    public LongRangeCursor(String str, byte[] bArr, long j, long j2) {
        this.item = str;
        this.alternativeValue = bArr;
        this.start = j;
        this.position = j2;
    }

    public LongRangeCursor() {
    }
}
