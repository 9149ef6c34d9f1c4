/*
 * Builds and fills the SQL statement that overwrites one row of book_sources from a BookSource.
 * createQuery supplies an UPDATE with 31 positional placeholders, and bind fills them in the same
 * order: first the thirty columns in SET order, then the URL that selects the row. When a getter
 * returns null, the column gets SQL NULL. Booleans become 1 or 0, and rule objects are turned into
 * strings through the converters held by the DAO given to the constructor.
 */
package app.adapters;

import persistence.EntityUpdateAdapterBase;
import storage.SqlStatement;
import uv.pn.tn.data.entities.BookSource;

public final class BookSourceUpdateAdapter extends EntityUpdateAdapterBase {
    /**
     * bind reads its converters field, so this must be non-null by the time bind runs or it throws
     * NullPointerException.
     */
    public final BookSourceDaoImpl database;

    public BookSourceUpdateAdapter(BookSourceDaoImpl database) {
        this.database = database;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes SQLite stop this statement and undo its changes on a constraint conflict.
        // Placeholder positions here are the indices bind uses, so adding or reordering a column
        // means changing both in step, or values land in the wrong columns.
        return "UPDATE OR ABORT `book_sources` SET `bookSourceUrl` = ?,`bookSourceName` = ?,`bookSourceGroup` = ?,`bookSourceType` = ?,`bookUrlPattern` = ?,`customOrder` = ?,`enabled` = ?,`enabledExplore` = ?,`jsLib` = ?,`enabledCookieJar` = ?,`concurrentRate` = ?,`header` = ?,`loginUrl` = ?,`loginUi` = ?,`loginCheckJs` = ?,`coverDecodeJs` = ?,`bookSourceComment` = ?,`variableComment` = ?,`lastUpdateTime` = ?,`respondTime` = ?,`weight` = ?,`exploreUrl` = ?,`exploreScreen` = ?,`ruleExplore` = ?,`searchUrl` = ?,`ruleSearch` = ?,`ruleBookInfo` = ?,`ruleToc` = ?,`ruleContent` = ?,`ruleReview` = ? WHERE `bookSourceUrl` = ?";
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        // The cast assumes obj is a BookSource; any other type fails with ClassCastException
        // before anything is bound.
        BookSource source = (BookSource) obj;
        // Bound with no null check, like the name at 2 and the key at 31; the shown code gives
        // these no NULL path, unlike the optional text columns that follow.
        statement.bindString(1, source.getBookSourceUrl());
        statement.bindString(2, source.getBookSourceName());
        if (source.getBookSourceGroup() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, source.getBookSourceGroup());
        }
        statement.bindLong(4, source.getBookSourceType());
        if (source.getBookUrlPattern() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, source.getBookUrlPattern());
        }
        statement.bindLong(6, source.getCustomOrder());
        // Booleans are stored as integers: true binds 1 and false binds 0, and neither can be NULL
        // here.
        statement.bindLong(7, source.getEnabled() ? 1L : 0L);
        statement.bindLong(8, source.getEnabledExplore() ? 1L : 0L);
        if (source.getJsLib() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, source.getJsLib());
        }
        // Kept tri-state: null stays NULL at position 10, while true and false bind 1 and 0, so an
        // unset value stays distinct from false in the stored row.
        Integer valueOf = source.getEnabledCookieJar() == null ? null : Integer.valueOf(source.getEnabledCookieJar().booleanValue() ? 1 : 0);
        if (valueOf == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, valueOf.intValue());
        }
        if (source.getConcurrentRate() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, source.getConcurrentRate());
        }
        if (source.getHeader() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, source.getHeader());
        }
        if (source.getLoginUrl() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, source.getLoginUrl());
        }
        if (source.getLoginUi() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, source.getLoginUi());
        }
        if (source.getLoginCheckJs() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, source.getLoginCheckJs());
        }
        if (source.getCoverDecodeJs() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, source.getCoverDecodeJs());
        }
        if (source.getBookSourceComment() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, source.getBookSourceComment());
        }
        if (source.getVariableComment() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, source.getVariableComment());
        }
        // The three numeric fields at positions 19 to 21 are bound directly, with no null branch.
        statement.bindLong(19, source.getLastUpdateTime());
        statement.bindLong(20, source.getRespondTime());
        statement.bindLong(21, source.getWeight());
        if (source.getExploreUrl() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, source.getExploreUrl());
        }
        if (source.getExploreScreen() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, source.getExploreScreen());
        }
        // Each rule object is serialized by its matching converter. If the string result is null,
        // NULL is bound, so whether the column is empty depends on the converter output rather
        // than on the raw rule object.
        BookSource.Converters converters = this.database.converters;
        String exploreRuleToString = converters.exploreRuleToString(source.getRuleExplore());
        if (exploreRuleToString == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, exploreRuleToString);
        }
        if (source.getSearchUrl() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, source.getSearchUrl());
        }
        String searchRuleToString = converters.searchRuleToString(source.getRuleSearch());
        if (searchRuleToString == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, searchRuleToString);
        }
        String bookInfoRuleToString = converters.bookInfoRuleToString(source.getRuleBookInfo());
        if (bookInfoRuleToString == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, bookInfoRuleToString);
        }
        String tocRuleToString = converters.tocRuleToString(source.getRuleToc());
        if (tocRuleToString == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, tocRuleToString);
        }
        String contentRuleToString = converters.contentRuleToString(source.getRuleContent());
        if (contentRuleToString == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, contentRuleToString);
        }
        String reviewRuleToString = converters.reviewRuleToString(source.getRuleReview());
        if (reviewRuleToString == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, reviewRuleToString);
        }
        // Fills the WHERE clause with the same URL as position 1, so the row is found by its
        // current URL and that column is rewritten with an equal value; a source whose URL matches
        // no row updates nothing.
        statement.bindString(31, source.getBookSourceUrl());
    }
}
