/*
 * Runs one of several fixed SELECTs that take no arguments and maps the rows to entities. A query
 * object holds the DAO and a kind. invoke builds the SQL from the kind, prepares it on the given
 * connection, and steps through the rows. It hands each row to readBook or readSource and closes
 * the statement before returning. readBook, readSource and readPart are static row mappers that
 * look up each column by name on the current row, so other queries such as BookIdQuery reuse them.
 * None of them calls step, so the caller owns the row cursor.
 */
package app.adapters;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.BookSourcePart;

/**
 * The book DAO's queries without arguments; kind picks the SQL. Book.type is a set of flags, of
 * which LOCAL and AUDIO are read here. A book is "ungrouped" when its group bits share none with
 * the ids of the user groups (book_groups rows with a positive id).
 */
public final class BookDaoQuery implements Function1<Object, Object> {
    /**
     * Bit 5 (value 32) of Book.type, which kind 6 tests. For type 288 (256 + 32), 288 & 32 = 32 >
     * 0, so that book is listed by kind 6 and also passes the local test of kinds 2 and 3.
     */
    public static final int AUDIO = 32;
    /**
     * Bit 8 of Book.type. Kinds 2 and 3 keep rows where it is set, and kinds 4 and 5 keep rows
     * where it is clear. For type 32, 32 & 256 = 0, so that book passes the type test of kinds 4
     * and 5.
     */
    public static final int LOCAL = 256;

    /**
     * This condition is shared by kinds 0, 3 and 4, and group is backquoted because GROUP is an
     * SQL keyword. The subquery adds up the ids of groups with groupId > 0 and uses the sum as a
     * mask. ifnull turns an empty result into 0, and since x & 0 = 0, every book is then
     * ungrouped. With groups 1, 2 and 4 the mask is 7: a book with group 8 gives 8 & 7 = 0 and is
     * kept, and one with group 6 gives 6 and is dropped.
     */
    static final String UNGROUPED = "(`group` & (select ifnull(sum(groupId), 0) from book_groups where groupId > 0)) = 0";

    /**
     * Source of the converters that kind 7 passes to readSource; the book kinds never touch it.
     */
    public final BookDaoImpl dao;
    /**
     * Picks both the SQL in sql() and the row mapper in invoke. Any value without a case of its
     * own, including 8, gets the default query.
     */
    public final int kind;

    public BookDaoQuery(BookDaoImpl dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    /**
     * Kinds 0, 2, 3, 4, 6 and the default sort by durChapterTime descending, kind 5 by
     * latestChapterTime descending, and kind 7 by customOrder ascending. Kind 9 has no order by,
     * so its row order is whatever SQLite returns.
     */
    private String sql() {
        switch (kind) {
            case 0:
                return "select * from books where " + UNGROUPED + " order by durChapterTime desc";
            case 1:
                // Only the row with the greatest durChapterTime; invoke reads this kind with a
                // single step.
                return "select * from books order by durChapterTime desc limit 1";
            case 2:
                return "select * from books where (type & " + LOCAL + ") > 0 order by durChapterTime desc";
            case 3:
                return "select * from books where (type & " + LOCAL + ") > 0 and " + UNGROUPED + " order by durChapterTime desc";
            case 4:
                return "select * from books where (type & " + LOCAL + ") = 0 and " + UNGROUPED + " order by durChapterTime desc";
            case 5:
                return "select * from books where (type & " + LOCAL + ") = 0 order by latestChapterTime desc";
            case 6:
                return "select * from books where (type & " + AUDIO + ") > 0 order by durChapterTime desc";
            case 7:
                // The only kind that reads book_sources; invoke maps its rows with readSource
                // instead of readBook.
                return "select * from book_sources order by customOrder";
            case 9:
                return "select * from books";
            default:
                return "select * from books order by durChapterTime desc";
        }
    }

    /**
     * Kind 1 gives one Book or null, kind 7 a list of BookSource, the others a list of Book.
     */
    @Override
    public final Object invoke(Object connection) {
        // A new statement is prepared on each call from the current kind, so one query object can
        // be invoked again. The finally block closes it whether mapping returns or throws.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql());
        try {
            if (kind == 1) {
                // One step only: an empty table gives null, and any rows after the first are never
                // read.
                return statement.step() ? readBook(statement) : null;
            }
            // For list kinds an empty result is an empty list, not null.
            List<Object> result = new ArrayList<>();
            // step returns false once past the last row, which ends the loop.
            while (statement.step()) {
                // The kind is tested per row. Kind 7 needs the DAO's book-source converters to
                // turn rule text into objects.
                result.add(kind == 7 ? readSource(statement, dao.bookSourceConverters) : readBook(statement));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Maps the current row of a books query.
     */
    public static Book readBook(SQLiteStatement statement) {
        // Each column is found by name with getColumnIndexOrThrow, which throws when the result
        // lacks it. So every statement passed here must select all eighteen book columns read
        // below, as select * from books does.
        Book book = new Book();
        // bookUrl is read as text directly. The optional text columns below test isNull first, so
        // SQL NULL becomes a Java null.
        book.setBookUrl(statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookUrl")));
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            book.setName(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
            book.setAuthor(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
            book.setOrigin(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "originName");
            book.setOriginName(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverUrl");
            book.setCoverUrl(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customCoverUrl");
            book.setCustomCoverUrl(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "charset");
            book.setCharset(statement.isNull(i) ? null : statement.getText(i));
        }
        // Integer columns come back as long. type, order and the three index columns are narrowed
        // to int, while group and the two times keep the full long.
        book.setType((int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type")));
        book.setGroup(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group")));
        book.setOrder((int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order")));
        book.setDurChapterTime(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durChapterTime")));
        book.setLatestChapterTime(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latestChapterTime")));
        book.setLastChapterIndex((int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastChapterIndex")));
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ttsEngine");
            book.setTtsEngine(statement.isNull(i) ? null : statement.getText(i));
        }
        // isFavorite is stored as an integer: any nonzero value reads as true and 0 as false.
        // BookInsertAdapter writes 1 or 0.
        book.setFavorite(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFavorite")) != 0L);
        book.setDurChapterIndex((int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durChapterIndex")));
        book.setDurChapterPos((int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durChapterPos")));
        return book;
    }

    /**
     * Maps the current row of a book_sources query; rule columns go through converters.
     */
    public static BookSource readSource(SQLiteStatement statement, BookSource.Converters converters) {
        // Needs every book_sources column named below, or getColumnIndexOrThrow throws; kind 7's
        // select * supplies them.
        BookSource source = new BookSource();
        // bookSourceUrl and bookSourceName are read as text with no isNull test, while the
        // nullable columns after them map SQL NULL to null.
        source.setBookSourceUrl(statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookSourceUrl")));
        source.setBookSourceName(statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookSourceName")));
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookSourceGroup");
            source.setBookSourceGroup(statement.isNull(i) ? null : statement.getText(i));
        }
        source.setBookSourceType((int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookSourceType")));
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookUrlPattern");
            source.setBookUrlPattern(statement.isNull(i) ? null : statement.getText(i));
        }
        source.setCustomOrder((int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customOrder")));
        // enabled and enabledExplore read as true for any nonzero value.
        source.setEnabled(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabled")) != 0L);
        source.setEnabledExplore(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabledExplore")) != 0L);
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jsLib");
            source.setJsLib(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabledCookieJar");
            // enabledCookieJar has three states: SQL NULL stays null, a nonzero value is true, and
            // 0 is false. So the setter receives a boxed Boolean here.
            source.setEnabledCookieJar(statement.isNull(i) ? null : statement.getLong(i) != 0L);
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "concurrentRate");
            source.setConcurrentRate(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "header");
            source.setHeader(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "loginUrl");
            source.setLoginUrl(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "loginUi");
            source.setLoginUi(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "loginCheckJs");
            source.setLoginCheckJs(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverDecodeJs");
            source.setCoverDecodeJs(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookSourceComment");
            source.setBookSourceComment(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variableComment");
            source.setVariableComment(statement.isNull(i) ? null : statement.getText(i));
        }
        // The two times and weight are read as long, and weight is narrowed to int.
        source.setLastUpdateTime(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdateTime")));
        source.setRespondTime(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "respondTime")));
        source.setWeight((int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight")));
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exploreUrl");
            source.setExploreUrl(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exploreScreen");
            source.setExploreScreen(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleExplore");
            // Each rule column holds text that the matching converter turns into a rule object. A
            // NULL column passes null to the converter, which decides the result.
            source.setRuleExplore(converters.stringToExploreRule(statement.isNull(i) ? null : statement.getText(i)));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "searchUrl");
            source.setSearchUrl(statement.isNull(i) ? null : statement.getText(i));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleSearch");
            source.setRuleSearch(converters.stringToSearchRule(statement.isNull(i) ? null : statement.getText(i)));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleBookInfo");
            source.setRuleBookInfo(converters.stringToBookInfoRule(statement.isNull(i) ? null : statement.getText(i)));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleToc");
            source.setRuleToc(converters.stringToTocRule(statement.isNull(i) ? null : statement.getText(i)));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleContent");
            source.setRuleContent(converters.stringToContentRule(statement.isNull(i) ? null : statement.getText(i)));
        }
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleReview");
            source.setRuleReview(converters.stringToReviewRule(statement.isNull(i) ? null : statement.getText(i)));
        }
        return source;
    }

    /**
     * Maps the current row of a query over the columns in PART_COLUMNS.
     */
    public static BookSourcePart readPart(SQLiteStatement statement) {
        // Only these eight columns are looked up, so the statement needs no login, rule or explore
        // columns, though a missing one of the eight still throws.
        BookSourcePart source = new app.main.data.entities.BookSourcePart();
        source.setBookSourceUrl(statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookSourceUrl")));
        source.setBookSourceName(statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookSourceName")));
        {
            int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookSourceGroup");
            source.setBookSourceGroup(statement.isNull(i) ? null : statement.getText(i));
        }
        source.setCustomOrder((int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customOrder")));
        source.setEnabled(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabled")) != 0L);
        source.setEnabledExplore(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabledExplore")) != 0L);
        source.setLastUpdateTime(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdateTime")));
        return source;
    }
}
