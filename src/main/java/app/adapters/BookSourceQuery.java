/*
 * Runs one of several fixed read queries against book_sources and turns the result into a Boolean,
 * an Integer or a list. sql() picks the statement text from kind. invoke() prepares it, binds the
 * group key only for kind 3, and then reads the rows in one of two ways. Kinds 3 and 4 read each
 * row as a full source through BookDaoQuery.readSource with the DAO's converters. Every other list
 * kind reads each row as a part through BookDaoQuery.readPart.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import uv.pn.tn.data.entities.BookSource;

/**
 * The book source DAO's queries; kind picks the SQL. 0: whether two sources share a customOrder
 * (Boolean); 3: the sources whose group list contains key; 4: all sources; 5: all sources as parts;
 * 7: the enabled sources as parts; 10: all parts; 15: the largest customOrder (Integer). Lists are
 * in customOrder.
 */
public final class BookSourceQuery implements Function1<Object, Object> {
    /**
     * These are the seven columns shared by the part queries, kind 7 and the default, in the order
     * those statements return them.
     */
    static final String PART_COLUMNS = "`bookSourceUrl`,`bookSourceName`,`bookSourceGroup`,`customOrder`,`enabled`,`enabledExplore`,`lastUpdateTime`";

    public final BookSourceDaoImpl dao;
    public final String key;
    public final int kind;

    /**
     * For kinds that bind no key; with a null dao, kinds 3 and 4 build fresh converters instead of
     * using the DAO's.
     */
    public BookSourceQuery(int kind) {
        this(null, null, kind);
    }

    public BookSourceQuery(BookSourceDaoImpl dao, String key, int kind) {
        this.dao = dao;
        this.key = key;
        this.kind = kind;
    }

    private String sql() {
        switch (kind) {
            case 0:
                // Groups rows by customOrder and looks for any group of two or more, so orders 1,
                // 2, 2 give 1 and orders 1, 2, 3 give 0.
                return "select exists(select 1 from book_sources group by customOrder having count(*) > 1)";
            case 3:
                // This is a plain substring match on the group text, so key "a" matches the groups
                // "a,b" and also "ba".
                return "select * from book_sources where bookSourceGroup like '%' || ? || '%' order by customOrder";
            case 4:
                return "select * from book_sources order by customOrder";
            case 7:
                return "select " + PART_COLUMNS + " from book_sources where enabled = 1 order by customOrder";
            case 15:
                // max over an empty table is null, and ifnull turns it into 0.
                return "select ifnull(max(customOrder), 0) from book_sources";
            default:
                return "select " + PART_COLUMNS + " from book_sources order by customOrder";
        }
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql());
        try {
            switch (kind) {
                case 0:
                    // exists always returns exactly one row, and any non-zero value means a
                    // duplicate customOrder was found.
                    return statement.step() && statement.getLong(0) != 0L;
                case 15:
                    // Narrows the long to an int; the fallback 0 matches the ifnull in the SQL.
                    return statement.step() ? (int) statement.getLong(0) : 0;
                case 3:
                case 4: {
                    // Only kind 3's SQL has a placeholder, and kind 4's statement has nothing to
                    // bind.
                    if (kind == 3) {
                        statement.bindText(1, key);
                    }
                    // Without a DAO, a new Converters instance is used so that readSource can
                    // still map the row.
                    BookSource.Converters converters = dao != null ? dao.converters : new BookSource.Converters();
                    List<Object> sources = new ArrayList<>();
                    while (statement.step()) {
                        sources.add(BookDaoQuery.readSource(statement, converters));
                    }
                    return sources;
                }
                // Covers kinds 5, 7 and 10 and any other unlisted kind; each of them selects
                // PART_COLUMNS.
                default: {
                    List<Object> parts = new ArrayList<>();
                    while (statement.step()) {
                        parts.add(BookDaoQuery.readPart(statement));
                    }
                    return parts;
                }
            }
        } finally {
            statement.close();
        }
    }
}
