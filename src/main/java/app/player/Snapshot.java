package app.player;

import app.media.InfoRecord;

/** The player's state at one time: its current item. */
public final class Snapshot {
    public final Current current;

    public Snapshot(Current current) {
        this.current = current;
    }

    /** The current item: its metadata. */
    public static final class Current {
        public final InfoRecord info;

        public Current(InfoRecord info) {
            this.info = info;
        }
    }
}
