package callbacks;

import kotlin.Unit;

import reader.BookReader;

/** What the reader does once a chapter's content is loaded; kind 15 starts reading it aloud. */
public final class ReaderTask implements DispatchTask {
    public final int kind;

    public ReaderTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BookReader.readAloud(BookReader.INSTANCE, false, 0, 3);
        return Unit.INSTANCE;
    }
}
