package app.book.actions;

import app.explore.ExploreData;
import app.explore.ExploreGridHolder;
import app.explore.ExploreListHolder;
import app.search.SearchCallback;

import kotlin.Unit;
import app.function.Callback;

/**
 * A tapped explore book, handed on to its row's search callback as bookUrl, bookInfoUrl, name,
 * author. Kind 7: the list row (ExploreListHolder); kind 8: the grid row (ExploreGridHolder).
 */
public final class BookClickAction implements Callback {
    public final Object holder;
    public final int kind;

    public BookClickAction(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        ExploreData.Book book = (ExploreData.Book) item;
        SearchCallback onSearch = kind == 7 ? ((ExploreListHolder) holder).onSearch : ((ExploreGridHolder) holder).onSearch;
        onSearch.invoke(book.getBookUrl(), book.getBookInfoUrl(), book.getBookName(), book.getAuthor());
        return Unit.INSTANCE;
    }
}
