/*
 * Writes a BookSource as one row of book_sources with INSERT OR REPLACE, replacing any row whose
 * key clashes. bind fills the 30 placeholders in createQuery's column order. Plain fields are
 * bound directly, and nullable ones as SQL NULL when absent. The six rule objects are bound as
 * text produced by the DAO's converters. BookDaoQuery.readSource reads the same columns back and
 * turns the rule text into objects with the matching converters.
 */
package app.adapters;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import uv.pn.tn.data.entities.BookSource;

public final class BookSourceInsertAdapter extends EntityInsertAdapter<BookSource> {
    public final BookSourceDaoImpl dao;

    public BookSourceInsertAdapter(BookSourceDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `book_sources` (`bookSourceUrl`,`bookSourceName`,`bookSourceGroup`,`bookSourceType`,`bookUrlPattern`,`customOrder`,`enabled`,`enabledExplore`,`jsLib`,`enabledCookieJar`,`concurrentRate`,`header`,`loginUrl`,`loginUi`,`loginCheckJs`,`coverDecodeJs`,`bookSourceComment`,`variableComment`,`lastUpdateTime`,`respondTime`,`weight`,`exploreUrl`,`exploreScreen`,`ruleExplore`,`searchUrl`,`ruleSearch`,`ruleBookInfo`,`ruleToc`,`ruleContent`,`ruleReview`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, BookSource source) {
        // The converters are taken once per bind from the owning DAO and serve placeholders 24 and
        // 26 to 30.
        BookSource.Converters converters = this.dao.converters;
        // Indexes run from 1 to 30 and must stay aligned with the column list in createQuery.
        // readSource looks columns up by name, so only that list and these numbers have to agree.
        // bookSourceUrl and bookSourceName take no null branch.
        statement.bindText(1, source.getBookSourceUrl());
        statement.bindText(2, source.getBookSourceName());
        if (source.getBookSourceGroup() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, source.getBookSourceGroup());
        }
        statement.bindLong(4, source.getBookSourceType());
        if (source.getBookUrlPattern() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, source.getBookUrlPattern());
        }
        statement.bindLong(6, source.getCustomOrder());
        // enabled and enabledExplore are plain booleans stored as 1 or 0.
        statement.bindLong(7, source.getEnabled() ? 1L : 0L);
        statement.bindLong(8, source.getEnabledExplore() ? 1L : 0L);
        if (source.getJsLib() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, source.getJsLib());
        }
        // enabledCookieJar is a nullable Boolean. Null is stored as NULL, so readSource restores
        // null; otherwise it is stored as 1 or 0. Testing for null first keeps the unboxing in the
        // conditional from throwing NullPointerException.
        if (source.getEnabledCookieJar() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, source.getEnabledCookieJar() ? 1L : 0L);
        }
        if (source.getConcurrentRate() == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, source.getConcurrentRate());
        }
        if (source.getHeader() == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, source.getHeader());
        }
        if (source.getLoginUrl() == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, source.getLoginUrl());
        }
        if (source.getLoginUi() == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, source.getLoginUi());
        }
        if (source.getLoginCheckJs() == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, source.getLoginCheckJs());
        }
        if (source.getCoverDecodeJs() == null) {
            statement.bindNull(16);
        } else {
            statement.bindText(16, source.getCoverDecodeJs());
        }
        if (source.getBookSourceComment() == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17, source.getBookSourceComment());
        }
        if (source.getVariableComment() == null) {
            statement.bindNull(18);
        } else {
            statement.bindText(18, source.getVariableComment());
        }
        // The times and weight are bound as long; weight and the other int fields widen without
        // loss.
        statement.bindLong(19, source.getLastUpdateTime());
        statement.bindLong(20, source.getRespondTime());
        statement.bindLong(21, source.getWeight());
        if (source.getExploreUrl() == null) {
            statement.bindNull(22);
        } else {
            statement.bindText(22, source.getExploreUrl());
        }
        if (source.getExploreScreen() == null) {
            statement.bindNull(23);
        } else {
            statement.bindText(23, source.getExploreScreen());
        }
        {
            // Each rule goes through its converter first, and the converter's result, not the rule
            // object, decides NULL. Whatever string the converter returns is what readSource later
            // hands back to the reverse converter.
            String json = converters.exploreRuleToString(source.getRuleExplore());
            if (json == null) {
                statement.bindNull(24);
            } else {
                statement.bindText(24, json);
            }
        }
        // Placeholder 25 is plain text between rule columns 24 and 26, so the converter blocks are
        // not contiguous.
        if (source.getSearchUrl() == null) {
            statement.bindNull(25);
        } else {
            statement.bindText(25, source.getSearchUrl());
        }
        {
            String json = converters.searchRuleToString(source.getRuleSearch());
            if (json == null) {
                statement.bindNull(26);
            } else {
                statement.bindText(26, json);
            }
        }
        {
            String json = converters.bookInfoRuleToString(source.getRuleBookInfo());
            if (json == null) {
                statement.bindNull(27);
            } else {
                statement.bindText(27, json);
            }
        }
        {
            String json = converters.tocRuleToString(source.getRuleToc());
            if (json == null) {
                statement.bindNull(28);
            } else {
                statement.bindText(28, json);
            }
        }
        {
            String json = converters.contentRuleToString(source.getRuleContent());
            if (json == null) {
                statement.bindNull(29);
            } else {
                statement.bindText(29, json);
            }
        }
        {
            // ruleReview fills the last placeholder, 30. A column added after it needs index 31
            // here and another ? in createQuery.
            String json = converters.reviewRuleToString(source.getRuleReview());
            if (json == null) {
                statement.bindNull(30);
            } else {
                statement.bindText(30, json);
            }
        }
    }
}
