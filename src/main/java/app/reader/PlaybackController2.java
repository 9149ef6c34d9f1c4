package app.reader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.text.Regex;
import OI1oIoIIooI1.oIlo1O1olo_2;
import app.adapters.BookDaoQuery;
import app.book.RegexReplaceCoroutine;
import app.book.source.ReplaceRuleFragmentHost;
import app.reader2.BookUtils;
import uv.pn.tn.data.entities.ReplaceRule;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.BookSource;
import app.reader.text.LayoutState;
import wx.vi.ic.TextChapter;
import wx.vi.ic.TextPage;

/** The book open in the reader. Its state is static and shared by the process. */
public class PlaybackController2 {
    public static final PlaybackController2 INSTANCE = new PlaybackController2();
    /** The current chapter laid out in pages; null while no chapter is loaded. */
    public static TextChapter textChapter;
    /** The chapter being read aloud, under the name the player controls read. */
    public static TextChapter currentChapter;
    /** Where reading stands in the current chapter, as a character offset into its text. */
    public static int readPosition;
    /** The book open in the reader and the source its chapters come from. */
    public static Book book;
    /** The same book under the name the cache coroutine reads; the reader sets both. */
    public static Book currentBook;
    public static BookSource bookSource;
    /** The reader screen while it is open. */
    public static app.screen.ReadScreen screen;
    /** The index of the chapter being read, and the index of the book's last chapter. */
    public static int currentPage;
    public static int pageCount;
    /** The chapters loaded ahead, their text by index. */
    public static final Map<Integer, String> loadedPages = new ConcurrentHashMap<>();
    /** Failed loads by chapter index; the prefetch gives up on a chapter after three. */
    public static final Map<Integer, Integer> pageAttempts = new ConcurrentHashMap<>();

    /** The chapter indexes whose content is being loaded. */
    static final java.util.Set<Integer> loadingChapters = ConcurrentHashMap.newKeySet();

    /** Marks chapter index as loading; false while it already is. */
    public static boolean startLoading(int index) {
        return loadingChapters.add(index);
    }

    /** Keeps content as the text of chapter; the current chapter is laid out again from it. */
    public static void applyContent(Book book, BookChapter chapter, String content) {
        loadedPages.put(chapter.getIndex(), content);
        if (book == PlaybackController2.book && chapter.getIndex() == currentPage) {
            textChapter = new TextChapter(Collections.singletonList(new TextPage(content)));
            LayoutState.reload();
        }
    }

    /** Ends the load of chapter index. */
    public static void finishLoading(int index) {
        loadingChapters.remove(index);
    }

    /** Moves reading to position (a character offset into the current chapter's text). */
    public static void jumpToPage(PlaybackController2 controller, boolean animated, int position, int defaults) {
        readPosition = position;
    }

    /**
     * Loads the current chapter again from the book's source and lays it out; resetPageOffset
     * starts reading at its beginning. It finishes without suspending.
     */
    public Object refresh(boolean resetPageOffset, Continuation continuation) {
        loadedPages.remove(currentPage);
        pageAttempts.remove(currentPage);
        prefetchPage(currentPage);
        String content = loadedPages.get(currentPage);
        if (content != null) {
            textChapter = new TextChapter(Collections.singletonList(new TextPage(content)));
            LayoutState.reload();
        }
        if (resetPageOffset) {
            readPosition = 0;
        }
        return Unit.INSTANCE;
    }

    /** Loads the chapter at index page of the book ahead of reading. */
    public static void prefetchPage(int page) {
        prefetch(book, bookSource, page, loadedPages, pageAttempts);
    }

    /** Puts the text of chapter index of book into loaded, or counts a failed load in attempts and keeps its message. */
    static void prefetch(Book book, BookSource source, int index, Map<Integer, String> loaded, Map<Integer, Integer> attempts) {
        if (book == null) {
            return;
        }
        try {
            BookChapter chapter = AppContainer.getDatabase().getChapterDao().getChapter(index, book.getBookUrl());
            if (chapter != null) {
                BookChapter next = AppContainer.getDatabase().getChapterDao().getChapter(index + 1, book.getBookUrl());
                String content = (book.getType() & BookDaoQuery.LOCAL) != 0 ? new BookUtils(0).getChapterContent(book, chapter)
                        : BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                        ReplaceRuleFragmentHost.INSTANCE.fetchChapter(source, book, chapter, next == null ? null : next.getUrl(), null, continuation));
                loaded.put(index, replaceContent(book, content));
            }
        } catch (Exception e) {
            attempts.merge(index, 1, Integer::sum);
            reader.ReadBook.setMessage(e.getLocalizedMessage());
        }
    }

    /**
     * content with each enabled replace rule applied in order: a regex rule through
     * RegexReplaceCoroutine (an "@js:" replacement is a script given each match as result), any
     * other as plain text. A rule that fails leaves the text as it was. A rule with a scope applies
     * only to the books whose name or source URL it names (several split by ; or ,).
     */
    public static String replaceContent(Book book, String content) {
        for (ReplaceRule rule : AppContainer.getDatabase().getRuleDao().getEnabled()) {
            List<String> scope = Arrays.asList(String.valueOf(rule.getScope()).trim().split("\\s*[;,]\\s*"));
            if (rule.getScope() != null && !rule.getScope().trim().isEmpty() && !scope.contains(book.getName()) && !scope.contains(book.getOrigin())) {
                continue;
            }
            String replacement = rule.getReplacement();
            if (!rule.isRegex()) {
                content = content.replace(rule.getPattern(), replacement);
                continue;
            }
            boolean js = replacement.regionMatches(true, 0, "@js:", 0, 4);
            Object[] result = {content};
            new RegexReplaceCoroutine(new Regex(rule.getPattern()), content, js, js ? replacement.substring(4) : replacement,
                    new oIlo1O1olo_2<Object>() {
                        @Override
                        public CoroutineContext getContext() {
                            return EmptyCoroutineContext.INSTANCE;
                        }

                        @Override
                        public void resumeWith(Object value) {
                            if (value instanceof String) {
                                result[0] = value;
                            }
                        }
                    }, null).invokeSuspend(Unit.INSTANCE);
            content = (String) result[0];
        }
        return content;
    }

    /** Stores where reading stands (chapter and position in it) on the open book. */
    public static void saveRead() {
        if (book == null) {
            return;
        }
        book.setDurChapterIndex(currentPage);
        book.setDurChapterPos(readPosition);
        book.setDurChapterTime(System.currentTimeMillis());
        AppContainer.getDatabase().getBookDao().updateBooks(book);
    }

    /** Pauses reading aloud; mask is the call's default-argument mask. */
    public static void pause(PlaybackController2 owner, int mask) {
        TtsController.pause(app.core.ApplicationHolder.appContext());
    }

    /** Resumes reading aloud. */
    public final void resume(boolean fromUser) {
        TtsController.resume(app.core.ApplicationHolder.appContext());
    }

    /** The chapter's text from the book's source, kept in the cache. */
    public static String fetchContent(BookChapter chapter) throws InterruptedException {
        BookChapter next = AppContainer.getDatabase().getChapterDao().getChapter(chapter.getIndex() + 1, book.getBookUrl());
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ReplaceRuleFragmentHost.INSTANCE.getContent(bookSource, book, chapter, null, next == null ? null : next.getUrl(), null, null, true, continuation));
    }
}
