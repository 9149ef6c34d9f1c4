package app.handlers;

import android.os.Handler;
import android.os.Looper;

import be.CR;

/** A main-thread handler that belongs to a book-area screen. */
public class CRHandler extends Handler {
    public final CR owner;

    public CRHandler(CR owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }
}
