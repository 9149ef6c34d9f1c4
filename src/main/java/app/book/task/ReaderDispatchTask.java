/*
 * No-argument task whose kind picks one presenter action: loading a chapter, reloading the book,
 * refreshing the source, opening the catalogue, showing settings, or switching mode. It returns
 * Unit whichever action runs.
 */
package app.book.task;

import f.ReaderPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReaderDispatchTask implements Function0 {
    public final int kind;
    public final f.ReaderPresenter presenter;

    public ReaderDispatchTask(f.ReaderPresenter readerPresenter, int i) {
        this.kind = i;
        this.presenter = readerPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReaderPresenter.loadChapter(this.presenter);
                break;
            case 1:
                ReaderPresenter.reloadBook(this.presenter);
                break;
            case 2:
                ReaderPresenter.refreshSource(this.presenter);
                break;
            case 3:
                ReaderPresenter.openCatalog(this.presenter);
                break;
            case 4:
                ReaderPresenter.showSettings(this.presenter);
                break;
            // Any kind outside 0 to 4, including negative values, switches mode.
            default:
                ReaderPresenter.switchMode(this.presenter);
                break;
        }
        return Unit.INSTANCE;
    }
}
