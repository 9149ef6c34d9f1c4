/*
 * Keeps one ArrayList whose element kind depends on the methods used: timed entries sorted by
 * start time, chapter repositories sorted by key order, or type providers and transformer pairs
 * matched by class assignability. The size field picks the mode at construction; mode 4 starts
 * with no list, and every other mode starts with an empty one. In the timed-entry methods an entry
 * applies from its start until its end, or without an end when the end is TIME_UNSET, and the
 * latest-started entry wins.
 */
package io.bindings;

import java.util.ArrayList;
import java.util.Iterator;

import chapters.ChapterRepository;

import sources.ListUtil;
import sources.Source2;
import sources.SourceIterator;
import sources.SourceUtils;

import components.ResourceHandler;

import app.buffer.TransformerPair;

import resolve.TimedEntryIndex;

import timeline.TimedEntry;

import util.LogWriter;

public final class SortedEntryList implements TimedEntryIndex {

    // Marks a time that is not set.
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Each method casts elements to its own type, so one instance holds one element kind.
     */
    public ArrayList value;

    public final int size;

    @Override
    public final String toString() {
        switch (this.size) {
            case 1:
                return super.toString();
            case 2:
                return super.toString();
            case 3:
                return super.toString();
            case 4:
                // No list exists until addSorted or addAll creates one.
                if (this.value == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                Iterator it = this.value.iterator();
                while (it.hasNext()) {
                    sb.append(((ChapterRepository) it.next()).toString()).append('\n');
                }
                return sb.toString();
            case 5:
                return super.toString();
            default:
                return super.toString();
        }
    }

    public SortedEntryList(int i) {
        this.size = i;
        switch (i) {
            case 1:
                this.value = new ArrayList();
                return;
            case 2:
                this.value = new ArrayList();
                return;
            case 3:
                this.value = new ArrayList();
                return;
            case 4:
                this.value = null;
                return;
            case 5:
                this.value = new ArrayList();
                return;
            default:
                this.value = new ArrayList();
                return;
        }
    }

    /**
     * Finds the last entry started by j and returns its end if that end is set and not after j,
     * else its start; returns TIME_UNSET if the list is empty or j precedes the first start.
     * Example: with entries [0,5] and [10,unset], j=7 gives 5, j=3 gives 0 and j=10 gives 10.
     */
    @Override
    public final long previousChangeTime(long j) {
        ArrayList arrayList = this.value;
        if (!arrayList.isEmpty() && j >= ((TimedEntry) arrayList.get(0)).startTime) {
            for (int i = 1; i < arrayList.size(); i++) {
                long startTime = ((TimedEntry) arrayList.get(i)).startTime;
                if (j == startTime) {
                    return startTime;
                }
                if (j < startTime) {
                    TimedEntry entry = (TimedEntry) arrayList.get(i - 1);
                    long j4 = entry.endTime;
                    if (j4 != TIME_UNSET && j4 <= j) {
                        return j4;
                    }
                    return entry.startTime;
                }
            }
            TimedEntry last = (TimedEntry) ListUtil.last(arrayList);
            long j3 = last.endTime;
            if (j3 != TIME_UNSET && j >= j3) {
                return j3;
            }
            return last.startTime;
        }
        return TIME_UNSET;
    }

    /**
     * Inserts after the last entry whose start is not later, so the list stays sorted and equal
     * starts keep insertion order; the start must be set. Returns true only if the entry covers j
     * and nothing starting after it has started by j. Example: with starts 0 and 10, adding start
     * 5 with no end gives true at j=7 and false at j=12.
     */
    @Override
    public final boolean addEntry(TimedEntry entry, long j) {
        ArrayList arrayList = this.value;
        long startTime = entry.startTime;
        LogWriter.checkState(startTime != TIME_UNSET);
        boolean z = startTime <= j && (entry.endTime == TIME_UNSET || j < entry.endTime);
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            if (startTime >= ((TimedEntry) arrayList.get(i)).startTime) {
                arrayList.add(i + 1, entry);
                return z;
            }
            if (((TimedEntry) arrayList.get(i)).startTime <= j) {
                z = false;
            }
        }
        arrayList.add(0, entry);
        return z;
    }

    /**
     * Returns the content of the last entry started by j, or Source2.EMPTY if none has started or
     * that entry ended by j.
     */
    @Override
    public final SourceUtils getRangeAt(long j) {
        int index = indexAfter(j);
        if (index == 0) {
            SourceIterator emptyIterator = SourceUtils.EMPTY_ITERATOR;
            return Source2.EMPTY;
        }
        ArrayList arrayList = this.value;
        index--;
        TimedEntry entry = (TimedEntry) arrayList.get(index);
        long endTime = entry.endTime;
        if (endTime != TIME_UNSET && j >= endTime) {
            SourceIterator emptyIterator = SourceUtils.EMPTY_ITERATOR;
            return Source2.EMPTY;
        }
        return entry.content;
    }

    /**
     * Returns the first index whose start is strictly after j, or the size; an entry starting
     * exactly at j counts as started.
     */
    public final int indexAfter(long j) {
        ArrayList arrayList = this.value;
        for (int i = 0; i < arrayList.size(); i++) {
            if (j < ((TimedEntry) arrayList.get(i)).startTime) {
                return i;
            }
        }
        return arrayList.size();
    }

    /**
     * Example: starts 0, 5 and 10 with j=7 give index 2; if entry 5 has no end, only entry 0 is
     * removed, while if entry 5 ended before 7 both are removed.
     */
    @Override
    public final void discardBefore(long j) {
        ArrayList arrayList = this.value;
        int index = indexAfter(j);
        if (index == 0) {
            return;
        }
        long j2 = ((TimedEntry) arrayList.get(index - 1)).endTime;
        // Keeps the last started entry while it may still be active.
        arrayList.subList(0, j2 == TIME_UNSET || j2 >= j ? index - 1 : index).clear();
    }

    @Override
    public final void clear() {
        this.value.clear();
    }

    // Inserts after all entries whose order is not greater.
    public void addSorted(ChapterRepository chapterRepository) {
        if (this.value == null) {
            this.value = new ArrayList();
        }
        for (int i = 0; i < this.value.size(); i++) {
            if (((ChapterRepository) this.value.get(i)).key.order > chapterRepository.key.order) {
                this.value.add(i, chapterRepository);
                return;
            }
        }
        this.value.add(chapterRepository);
    }

    /**
     * Returns the provider of the first TypeProvider whose type is cls or a supertype of cls, or
     * null.
     */
    public synchronized ResourceHandler getByType(Class cls) {
        int size2 = this.value.size();
        for (int i = 0; i < size2; i++) {
            TypeProvider typeProvider = (TypeProvider) this.value.get(i);
            if (typeProvider.type.isAssignableFrom(cls)) {
                return typeProvider.provider;
            }
        }
        return null;
    }

    /**
     * If cls already is a cls2, returns just cls2; otherwise returns the distinct output classes,
     * in list order, of every TransformerPair that accepts cls and produces a subtype of cls2.
     */
    public synchronized ArrayList findAssignable(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.value.iterator();
            while (it.hasNext()) {
                TransformerPair transformerpair = (TransformerPair) it.next();
                if (transformerpair.inputClass.isAssignableFrom(cls) && cls2.isAssignableFrom(transformerpair.outputClass) && !arrayList.contains(transformerpair.outputClass)) {
                    arrayList.add(transformerpair.outputClass);
                }
            }
        }
        return arrayList;
    }

    /**
     * Adds each entry through addSorted, so key order is kept and, on equal orders, this list's
     * entries stay first. A source without a list adds nothing.
     */
    public void addAll(SortedEntryList sortedEntryList) {
        if (sortedEntryList.value == null) {
            return;
        }
        if (this.value == null) {
            this.value = new ArrayList(sortedEntryList.value.size());
        }
        ArrayList arrayList = sortedEntryList.value;
        int size2 = arrayList.size();
        int i = 0;
        while (i < size2) {
            Object entry = arrayList.get(i);
            i++;
            addSorted((ChapterRepository) entry);
        }
    }

    /**
     * Returns the next start or end time after j: the first start if j precedes it; otherwise the
     * end of the last entry started by j if that end lies after j and before any following start,
     * else that following start; Long.MIN_VALUE if neither exists. Example: with entries [0,5] and
     * [10,unset], j=3 gives 5, j=7 gives 10 and j=12 gives MIN_VALUE.
     */
    @Override
    public final long ceilingTime(long j) {
        ArrayList arrayList = this.value;
        if (arrayList.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (j < ((TimedEntry) arrayList.get(0)).startTime) {
            return ((TimedEntry) arrayList.get(0)).startTime;
        }
        for (int i = 1; i < arrayList.size(); i++) {
            TimedEntry entry = (TimedEntry) arrayList.get(i);
            long j2 = entry.startTime;
            long j3 = entry.startTime;
            if (j < j2) {
                long j4 = ((TimedEntry) arrayList.get(i - 1)).endTime;
                if (j4 != TIME_UNSET && j4 > j && j4 < j3) {
                    return j4;
                }
                return j3;
            }
        }
        long j5 = ((TimedEntry) ListUtil.last(arrayList)).endTime;
        if (j5 != TIME_UNSET && j < j5) {
            return j5;
        }
        return Long.MIN_VALUE;
    }
}
