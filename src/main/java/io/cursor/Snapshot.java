package io.cursor;

import java.util.List;

import player.Entry;

/** A sequence of states; current() is the latest, with its entries. */
public class Snapshot {
    public final List<Entry> entries;

    public Snapshot(List<Entry> entries) {
        this.entries = entries;
    }

    public Snapshot current() {
        return this;
    }
}
