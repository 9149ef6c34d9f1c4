package app.chapter;

import app.book.source.ReplaceRuleFragmentHost;
import app.book.source.WebDavService;
import app.booksource.util.AppUtils;
import app.context.AppContext;
import app.continuation.ContinuationBase;
import app.functions.Action1;
import app.book.actions.BookComparator;
import app.suspend.CoroutineSingletons;
import app.text.StringUtils;
import com.duoduo.books.novel.R;
import fetch.BookFetcher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.SearchBook;
import uv.pn.tn.exception.NoStackTraceException;

/**
 * Change of source: the enabled sources are searched for the book's name and author, the
 * books they list are kept in source order, and a picked one becomes the book's source with its TOC.
 */
public class BookRepository {
    public final Book book;
    public final List<BookSource> sources;
    public final ArrayList<SearchBook> searchBooks = new ArrayList<>();

    public BookRepository(Book book, List<BookSource> sources) {
        this.book = book;
        this.sources = sources;
    }

    /** Takes [searchBook] off the list and deletes its book source. */
    public final void removeBook(SearchBook searchBook) {
        searchBooks.remove(searchBook);
        new Thread(() -> AppUtils.deleteSource(0, searchBook.getOrigin())).start();
    }

    /** The first listed book of [type] (of any type when null) goes to [onPicked]; none, nothing. */
    public final void loadByType(Integer type, Action1 onPicked) {
        for (SearchBook searchBook : searchBooks) {
            if (type == null || searchBook.getType() == type) {
                onPicked.invoke(searchBook);
                return;
            }
        }
    }

    /** The number a word count text gives, "12.5万字" as 125000; 0 where it holds none. */
    public static int parseWordCount(BookRepository repository, String text) {
        Matcher matcher = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*(万)?").matcher(text == null ? "" : text);
        if (!matcher.find()) {
            return 0;
        }
        double count = Double.parseDouble(matcher.group(1));
        return (int) (matcher.group(2) != null ? count * 10000 : count);
    }

    /** The completion as the continuations of this class take it: one that passes the result on. */
    private static ContinuationBase parent(Continuation completion) {
        if (completion instanceof ContinuationBase) {
            return (ContinuationBase) completion;
        }
        return new ContinuationBase(completion) {
            @Override
            protected Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }

    /** Searches each source for the book's name and author; gives the books found. */
    public static Object loadSources(BookRepository owner, List<BookSource> sources, Continuation completion) {
        SourceIterationContinuation c;
        if (completion instanceof SourceIterationContinuation
                && (((SourceIterationContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (SourceIterationContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SourceIterationContinuation(owner, parent(completion));
            c.sourceIterator = sources.iterator();
        }
        Book book = owner.book;
        if (c.label == 1) {
            ResultKt.throwOnFailure(c.result);
            owner.searchBooks.addAll((List<SearchBook>) c.result);
        }
        while (c.sourceIterator.hasNext()) {
            BookSource source = (BookSource) c.sourceIterator.next();
            c.currentSource = source;
            c.sourceIndex++;
            c.label = 1;
            Object found = WebDavService.INSTANCE.loadBook(Collections.singletonList(source), book.getName(), 1, null,
                    null, book, false, null, c);
            if (found == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return found;
            }
            owner.searchBooks.addAll((List<SearchBook>) found);
        }
        // More sources first, then the higher score, then the source order.
        Collections.sort(owner.searchBooks, new SearchOrderComparator(new SearchOrderComparator(new BookComparator(), 0), 1));
        return owner.searchBooks;
    }

    /**
     * Moves the book to the source of [searchBook]: its info page there (intro, kind, latest chapter
     * or else the TOC's last, TOC URL), then its TOC; gives the book and its chapters. A failure, or a TOC with no chapters,
     * is thrown and moves nothing.
     */
    public final Serializable loadChapter(SearchBook searchBook, Continuation completion) {
        SourceSuspendContinuation c;
        if (completion instanceof SourceSuspendContinuation
                && (((SourceSuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (SourceSuspendContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SourceSuspendContinuation(this, parent(completion));
        }
        Object chapters;
        if (c.label == 1) {
            ResultKt.throwOnFailure(c.result);
            chapters = c.result;
        } else {
            Object info;
            if (c.label == 2) {
                ResultKt.throwOnFailure(c.result);
                info = c.result;
            } else {
                for (BookSource source : sources) {
                    if (source.getBookSourceUrl().equals(searchBook.getOrigin())) {
                        c.bookSource = source;
                        c.index = sources.indexOf(source);
                    }
                }
                Book moved = book.copy();
                moved.setOrigin(searchBook.getOrigin());
                moved.setOriginName(searchBook.getOriginName());
                moved.setBookUrl(searchBook.getBookUrl());
                c.book = moved;
                c.label = 2;
                info = BookFetcher.fetchBook(moved.getBookUrl(), moved.getBookUrl(), c.bookSource, c);
                if (info == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return (Serializable) info;
                }
            }
            Book found = (Book) info;
            c.book.intro = found.intro;
            c.book.kind = found.kind;
            c.book.latestChapterTitle = found.latestChapterTitle;
            c.book.tocUrl = found.tocUrl;
            c.label = 1;
            chapters = ReplaceRuleFragmentHost.INSTANCE.getChapterList(c.bookSource, c.book, c.book.tocUrl, c);
            if (chapters == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return (Serializable) chapters;
            }
        }
        if (((List<BookChapter>) chapters).isEmpty()) {
            throw new NoStackTraceException(AppContext.get().getString(R.string.change_source_toc_empty));
        }
        book.setOrigin(c.book.getOrigin());
        book.setOriginName(c.book.getOriginName());
        book.setBookUrl(c.book.getBookUrl());
        book.intro = c.book.intro;
        book.kind = c.book.kind;
        List<BookChapter> toc = (List<BookChapter>) chapters;
        book.latestChapterTitle = StringUtils.isBlank(c.book.latestChapterTitle) ? toc.get(toc.size() - 1).getTitle() : c.book.latestChapterTitle;
        book.tocUrl = c.book.tocUrl;
        return new Pair<Book, List<BookChapter>>(book, (List<BookChapter>) chapters);
    }

    /** loadChapter as Kotlin callers can call it (with their continuation). */
    public static Object moveTo(BookRepository repository, SearchBook searchBook, Continuation completion) {
        return repository.loadChapter(searchBook, completion);
    }
}
