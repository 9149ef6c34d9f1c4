/*
 * Runs one of two per-source updates as a dispatcher action, chosen by kind, over every
 * BookSourcePart in bookSources, passing each part's URL and the forceRefresh flag on. Kind 0
 * updates each source through the DAO's setSourceEnabled, while any other kind runs one blocking
 * database operation per source instead. The continuation argument is cast but not used, and both
 * branches return the Unit instance.
 */
package app.adapters;

import java.util.List;

import kotlin.coroutines.Continuation;

import uv.pn.tn.data.entities.BookSourcePart;

public final class BookSourceTask2 implements Dispatcher.Action {
    public final int kind;
    public final BookSourceDaoImpl cache;
    public final boolean forceRefresh;
    public final List bookSources;

    public BookSourceTask2(BookSourceDaoImpl cache, boolean forceRefresh, List bookSources, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.forceRefresh = forceRefresh;
        this.bookSources = bookSources;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Continuation continuation = (Continuation)value;
        switch (kind) {
            case 0: 
                BookSourceDaoImpl cache = this.cache;
                // getClass() is called only to fail fast with a NullPointerException when cache is
                // null, before the list is touched.
                cache.getClass();
                List list = bookSources;
                Kotlin.Preconditions.checkNotNullParameter(list, "bookSources");
                for (BookSourcePart part : (List<BookSourcePart>)list) {
                    cache.setSourceEnabled(part.getBookSourceUrl(), forceRefresh);
                }
                return Kotlin2.UnitValue.INSTANCE;
            default: 
                for (BookSourcePart part : (List<BookSourcePart>)bookSources) {
                    String bookSourceUrl = part.getBookSourceUrl();
                    Downloads.DoubleBits.performBlocking(this.cache.database, false, true, new BookSourceToggle(1, bookSourceUrl, forceRefresh));
                }
                return Kotlin2.UnitValue.INSTANCE;
        }
    }
}
