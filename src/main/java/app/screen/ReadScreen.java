package app.screen;

import uv.pn.tn.data.entities.BookProgress;

/** The reader screen as the open book (PlaybackController2.screen) reaches it. */
public interface ReadScreen {
    int STATE = 0;

    /** Moves the reader to a progress synced from elsewhere. */
    void applyProgress(BookProgress progress);
}
