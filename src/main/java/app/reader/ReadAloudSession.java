package app.reader;

import kotlin.Unit;

import app.suspend.ContinuationBase;
import reader.BookReader;

/** Reading the open chapter aloud. */
public final class ReadAloudSession {
    public static final ReadAloudSession INSTANCE = new ReadAloudSession();

    /** Starts reading aloud where reading stands; play false starts it paused, null plays. */
    public Object start(Boolean play, ContinuationBase continuation) {
        BookReader.INSTANCE.readAloud(play == null || play, PlaybackController2.readPosition);
        return Unit.INSTANCE;
    }
}
