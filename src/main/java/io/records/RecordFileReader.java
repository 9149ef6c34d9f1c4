/*
 * Holder whose size field, set by the constructor used, decides what primary, secondary,
 * alternativeValue and value mean. Mode 4 reads a record file from a ParcelFileDescriptor: it
 * loads a table of record start offsets into an int array, and readRecord slices the file between
 * consecutive offsets. Mode 2 keeps a lock-guarded LinkedList that Buffer reorders with the most
 * recent first; mode 3 counts references, and release stops a HandlerThread stored in
 * alternativeValue at zero; mode 5 forwards position, remaining and arrayOffset to a byte, char or
 * int buffer chosen by value.
 */
package io.records;

import bytes.ByteFields;

import buffers.SizedBuffer;

import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import source.RecordSource;

import util.LogWriter;

public final class RecordFileReader implements RecordSource {

    public final int size;

    public Object primary;

    public Object secondary;

    public Object alternativeValue;

    public int value;

    @Override
    public final String toString() {
        switch (size) {
            case 1:
                return super.toString();
            case 2:
                return ((ConcurrentHashMap) this.secondary).toString();
            case 3:
                return super.toString();
            case 4:
                return super.toString();
            case 5:
                return super.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Modes 1 to 3 create their containers; any other number leaves the object fields null and
     * value 0. Mode 3 uses a plain Object as the lock for release.
     */
    public RecordFileReader(int i) {
        this.size = i;
        switch (i) {
            case 1:
                this.primary = new ArrayList<>();
                this.secondary = new ArrayList<>();
                this.alternativeValue = new ByteArrayOutputStream();
                return;
            case 2:
                this.primary = new ReentrantLock();
                this.secondary = new ConcurrentHashMap<>();
                this.alternativeValue = new LinkedList<>();
                this.value = 400;
                return;
            case 3:
                this.primary = new Object();
                this.secondary = null;
                this.alternativeValue = null;
                this.value = 0;
                return;
            default:
                return;
        }
    }

    public RecordFileReader(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        size = 4;
        this.primary = parcelFileDescriptor;
        FileChannel channel = new FileInputStream(parcelFileDescriptor.getFileDescriptor()).getChannel();
        this.secondary = channel;
        // The 79-byte header holds the record count at offset 76; the offset table starts at 78.
        ByteBuffer allocate = ByteBuffer.allocate(79);
        channel.read(allocate);
        int i = 0;
        ByteFields.readField(allocate, 0, 32);
        ByteFields.readField(allocate, 60, 4);
        ByteFields.readField(allocate, 64, 4);
        int count = ByteFields.readUnsignedShort(76, allocate);
        this.value = count;
        // Each table slot is 8 bytes, and only its first int, big-endian as ByteBuffer reads by
        // default, is kept as a record's start. Example: 3 records read 24 bytes from file offset
        // 78 and keep the ints at 0, 8 and 16.
        ByteBuffer allocate2 = ByteBuffer.allocate(count * 8);
        channel.read(allocate2, 78L);
        int[] iArr = new int[count];
        for (; i < count; i++) {
            allocate2.position(i * 8);
            iArr[i] = allocate2.getInt();
        }
        this.alternativeValue = iArr;
    }

    /**
     * Decrements the count under the lock in primary; the count must be above zero. At zero it
     * quits the HandlerThread in alternativeValue, if there is one, and drops both it and
     * secondary.
     */
    public final void release() {
        synchronized (primary) {
            LogWriter.checkArgument(this.value > 0);
            int i = this.value - 1;
            this.value = i;
            if (i == 0) {
                HandlerThread handlerThread = (HandlerThread) this.alternativeValue;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.alternativeValue = null;
                    this.secondary = null;
                }
            }
        }
    }

    /**
     * SizedBuffer.typeIndex(value) picks the buffer: 0 is the ByteBuffer in primary, 1 the
     * CharBuffer in secondary and 2 the IntBuffer in alternativeValue; any other index throws.
     */
    public final int position() {
        switch (SizedBuffer.typeIndex(this.value)) {
            case 0:
                return ((ByteBuffer) this.primary).position();
            case 1:
                return ((CharBuffer) this.secondary).position();
            case 2:
                return ((IntBuffer) this.alternativeValue).position();
            default:
                throw new UnsupportedOperationException("Not reached");
        }
    }

    /**
     * Returns the bytes of record i, from its offset up to the next record's offset; i must lie in
     * [0, value). Example: offsets {100, 250} in a 400-byte file give record 0 as 150 bytes and
     * record 1 as bytes 250 to 399.
     */
    public final ByteBuffer readRecord(int i) {
        try {
            FileChannel channel = (FileChannel) this.secondary;
            int[] offsets = (int[]) this.alternativeValue;
            if (i < 0 || i >= this.value) {
                throw new IndexOutOfBoundsException("Record index out of bounds");
            }
            int next = i + 1;
            long fileSize = channel.size();
            long recordStart = offsets[i];
            // The last record runs to the end of the file.
            long recordEnd = next >= 0 && next < offsets.length ? offsets[next] : fileSize;
            // Offsets read from the file are checked before allocating: a negative start, a
            // decreasing pair, an end past the file or a length beyond an int array throws
            // IOException.
            if (recordStart < 0 || recordEnd < recordStart || recordEnd > fileSize || recordEnd - recordStart > Integer.MAX_VALUE) {
                throw new IOException("Invalid record offsets");
            }
            ByteBuffer allocate = ByteBuffer.allocate((int) (recordEnd - recordStart));
            channel.read(allocate, recordStart);
            return allocate;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Under the lock, moves str to the head of the list and drops its earlier occurrence, so a
     * string passed repeatedly appears once, with the latest first.
     */
    public final void Buffer(String str) {
        LinkedList linkedList = (LinkedList) this.alternativeValue;
        ReentrantLock reentrantLock = (ReentrantLock) this.primary;
        reentrantLock.lock();
        try {
            linkedList.removeFirstOccurrence(str);
            linkedList.addFirst(str);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Uses the same buffer dispatch as position.
     */
    public final int remaining() {
        switch (SizedBuffer.typeIndex(this.value)) {
            case 0:
                return ((ByteBuffer) this.primary).remaining();
            case 1:
                return ((CharBuffer) this.secondary).remaining();
            case 2:
                return ((IntBuffer) this.alternativeValue).remaining();
            default:
                throw new UnsupportedOperationException("Not reached");
        }
    }

    /**
     * Uses the same buffer dispatch as position.
     */
    public final int arrayOffset() {
        switch (SizedBuffer.typeIndex(this.value)) {
            case 0:
                return ((ByteBuffer) this.primary).arrayOffset();
            case 1:
                return ((CharBuffer) this.secondary).arrayOffset();
            case 2:
                return ((IntBuffer) this.alternativeValue).arrayOffset();
            default:
                throw new UnsupportedOperationException("Not reached");
        }
    }

    /**
     * In mode 5, value is the selector given to SizedBuffer.typeIndex.
     */
    public RecordFileReader(int i, ByteBuffer byteBuffer, CharBuffer charBuffer, IntBuffer intBuffer) {
        this.size = 5;
        this.value = i;
        this.primary = byteBuffer;
        this.secondary = charBuffer;
        this.alternativeValue = intBuffer;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
