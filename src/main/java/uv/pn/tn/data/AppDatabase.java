/*
 * Declares the Room database over eighteen entity tables and hands out the DAOs that read and
 * write them. create builds the instance that AppContainer keeps, and getInstance reads it back
 * from there, so callers of getInstance share one database. Room's generated subclass implements
 * the abstract getters, and each of the six hand-built DAOs is constructed with this database on
 * its first request and then cached in a field. The remaining methods return those same DAO
 * objects under other names and types, plus a stream of books and a preference helper.
 */
package uv.pn.tn.data;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.adapters.BookDaoImpl;
import app.adapters.BookSourceDaoImpl;
import app.adapters.ChapterDao;
import app.adapters.ChapterRepository;
import app.adapters.DelimitedTexts;
import app.adapters.HttpTtsDao;
import app.adapters.ParseContext2;
import app.adapters.Queue;
import app.adapters.ResourceHolder;
import app.adapters.ScopedViewModels;
import app.adapters.ServerRepository;
import app.adapters.SourceTask;
import uv.pn.tn.data.daos.BookGroupDao;
import uv.pn.tn.data.daos.BookmarkDao;
import uv.pn.tn.data.daos.KeyboardAssistDao;
import uv.pn.tn.data.daos.ReplaceRuleDao;
import uv.pn.tn.data.daos.SearchBookDao;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.BookGroup;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.Cache;
import uv.pn.tn.data.entities.Cookie;
import uv.pn.tn.data.entities.Bookmark;
import uv.pn.tn.data.entities.DictRule;
import uv.pn.tn.data.entities.HttpTTS;
import uv.pn.tn.data.entities.KeyboardAssist;
import uv.pn.tn.data.entities.ReadRecord;
import uv.pn.tn.data.entities.ReplaceRule;
import uv.pn.tn.data.entities.RssArticle;
import uv.pn.tn.data.entities.RssStar;
import uv.pn.tn.data.entities.RuleSub;
import uv.pn.tn.data.entities.SearchBook;
import uv.pn.tn.data.entities.Server;
import uv.pn.tn.data.entities.TxtTocRule;

/**
 * The app's Room database. The DAOs declared abstract are generated; the book, book source, TXT
 * TOC rule, RSS star, rule subscription and server DAOs are hand-written, made once per database.
 */
@Database(
        entities = {Book.class, BookGroup.class, BookSource.class, BookChapter.class, SearchBook.class,
                ReplaceRule.class, TxtTocRule.class, HttpTTS.class, DictRule.class, RssStar.class,
                RuleSub.class, Server.class, Bookmark.class, KeyboardAssist.class, RssArticle.class,
                Cache.class, Cookie.class, ReadRecord.class},
        version = 1,
        exportSchema = false)
public abstract class AppDatabase extends app.storage.SourceRepository implements database.DatabaseHandle {
    // File name Room opens under the app's databases directory; a different name would open a
    // separate, empty database.
    public static final String DATABASE_NAME = "novel.db";

    // Each hand-built DAO starts null, is set by its getter on the first call and is kept for the
    // life of this database; these fields are touched only inside the synchronized getters.
    private BookDaoImpl bookDao;
    private BookSourceDaoImpl bookSourceDao;
    // Declared as ParseContext2 but only ever assigned a ScopedViewModels, which is what lets
    // getScopedViewModels cast it.
    private ParseContext2 txtTocRuleDao;
    private ResourceHolder rssStarDao;
    private SourceTask ruleSubDao;
    private ServerRepository serverDao;

    /**
     * Queries run on the caller's thread: the hand-written DAOs are blocking.
     */
    public static AppDatabase create(android.content.Context context) {
        // Without allowMainThreadQueries, Room throws IllegalStateException for any query made on
        // the main thread.
        return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public abstract ChapterDao getChapterDao();

    public abstract BookGroupDao getBookGroupDao();

    public abstract SearchBookDao getSearchBookDao();

    public abstract ReplaceRuleDao getRuleDao();

    public abstract HttpTtsDao getHttpTtsDao();

    public abstract Queue getDictRuleDao();

    public abstract BookmarkDao getBookmarkDao();

    public abstract KeyboardAssistDao getKeyboardAssistDao();

    // Synchronized on this database, so two threads making the first call together get one
    // BookDaoImpl; all six lazy getters share that lock and so also wait on one another.
    public synchronized ChapterRepository getBookDao() {
        if (bookDao == null) {
            bookDao = new BookDaoImpl(this);
        }
        return bookDao;
    }

    public synchronized app.adapters.BookSourceDao getBookSourceDao() {
        if (bookSourceDao == null) {
            bookSourceDao = new BookSourceDaoImpl(this);
        }
        return bookSourceDao;
    }

    public synchronized ParseContext2 getTxtTocRuleDao() {
        if (txtTocRuleDao == null) {
            txtTocRuleDao = new ScopedViewModels(this);
        }
        return txtTocRuleDao;
    }

    public synchronized ResourceHolder getRssStarDao() {
        if (rssStarDao == null) {
            rssStarDao = new ResourceHolder(this);
        }
        return rssStarDao;
    }

    public synchronized SourceTask getRuleSubDao() {
        if (ruleSubDao == null) {
            ruleSubDao = new SourceTask((AppDatabase) this);
        }
        return ruleSubDao;
    }

    public synchronized ServerRepository getServerDao() {
        if (serverDao == null) {
            serverDao = new ServerRepository(this);
        }
        return serverDao;
    }

    // Goes through AppContainer, whose static field calls create once when that class is first
    // used, so this path never builds a second database.
    public static AppDatabase getInstance() {
        return AppContainer.getInstance();
    }

    // Alias for getBookDao: the same cached object, created on the first call to either.
    public ChapterRepository bookDao() {
        return getBookDao();
    }

    // These three aliases return the book source DAO typed as DelimitedTexts, the same object
    // getBookSourceDao caches.
    public DelimitedTexts bookSourceDao() {
        return getBookSourceDao();
    }

    public DelimitedTexts getDelimitedTexts() {
        return getBookSourceDao();
    }

    public DelimitedTexts getBookRepository() {
        return getBookSourceDao();
    }

    /** The book source DAO with its database and adapters, for callers that run their own statements. */
    public BookSourceDaoImpl getAdapters() {
        // The cast holds because bookSourceDao is only ever assigned a BookSourceDaoImpl;
        // groupSourceDao and getSourceDao rely on the same fact.
        return (BookSourceDaoImpl) getBookSourceDao();
    }

    /** Source groups are read from the book source table. */
    public BookSourceDaoImpl groupSourceDao() {
        return (BookSourceDaoImpl) getBookSourceDao();
    }

    public ChapterDao chapterDao() {
        return getChapterDao();
    }

    public ChapterDao getBookChapterDao() {
        return getChapterDao();
    }

    public BookGroupDao bookGroupDao() {
        return getBookGroupDao();
    }

    public ReplaceRuleDao getRepository() {
        return getRuleDao();
    }

    public HttpTtsDao httpTtsDao() {
        return getHttpTtsDao();
    }

    public ScopedViewModels getScopedViewModels() {
        // The cast holds because txtTocRuleDao is only ever assigned a ScopedViewModels.
        return (ScopedViewModels) getTxtTocRuleDao();
    }

    /** This database, for callers that reach it through its container. */
    public AppDatabase getDatabase() {
        return this;
    }

    /** Every book, newest read first; emits again whenever the books table changes. */
    public kotlinx.coroutines.flow.Flow getBookFlow() {
        // Goes through getBookDao, so the first call here also creates the book DAO.
        return getBookDao().getAllBooksFlow();
    }

    /** The source DAO that deleteSource runs its statements on: the book source table's. */
    public BookSourceDaoImpl getSourceDao() {
        return (BookSourceDaoImpl) getBookSourceDao();
    }

    // Always the same Preferences object; it keeps no state, so callers share nothing through it.
    public Preferences getPreferenceUtil() {
        return Preferences.INSTANCE;
    }

    /** The app's default shared preferences, for removing what is stored under a source's key. */
    public static final class Preferences {
        static final Preferences INSTANCE = new Preferences();

        private Preferences() {
        }

        /**
         * Looks up the default preferences on each call through ApplicationHolder's context;
         * apply() updates memory at once and writes to disk in the background, and removing an
         * absent key changes nothing.
         */
        public void remove(String key) {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getContext()).edit().remove(key).apply();
        }
    }
}
