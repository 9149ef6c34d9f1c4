/*
 * A flow collector that reports export progress for one book. Each pair it receives raises a
 * zero-based counter. It then announces the book's url on the "exportBook" event channel, stores
 * the counter in BookExporter.exportProgress under that url, and hands the pair's two parts to the
 * export callback.
 */
package app.book;

import app.dispatch.ExportCallback;

import service.BookExporter;

import com.reader.app.data.entities.Book;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;

import kotlinx.coroutines.flow.FlowCollector;

public final class BookExportCollector implements FlowCollector {
    public final Book book;

    public final ExportCallback exportSink;

    public int index;

    public BookExportCollector(Book book, ExportCallback exportCallback) {
        this.book = book;
        this.exportSink = exportCallback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The old value is the position of this emission. For example, the third pair stores 2 and
        // leaves index at 3.
        int i = this.index;
        this.index = i + 1;
        // A negative index can only come from wrapping past Integer.MAX_VALUE, so the collector
        // stops rather than record a negative position.
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened");
        }
        Pair pair = (Pair) obj;
        Book book = this.book;
        LiveEventBus.get("exportBook").post(book.getBookUrl());
        BookExporter.exportProgress.put(book.getBookUrl(), new Integer(i));
        this.exportSink.invoke(pair.getFirst(), pair.getSecond());
        return Unit.INSTANCE;
    }
}
