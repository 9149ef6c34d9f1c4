/*
 * A Room insert adapter whose table is chosen by kind: 10 for rssStars, 15 for servers, and any
 * other value for txtTocRules. Each query uses INSERT OR REPLACE, so a row with the same key is
 * overwritten. The static bindNullable helper is shared with the other adapters in this package.
 */
package app.adapters;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import uv.pn.tn.data.entities.RssStar;
import uv.pn.tn.data.entities.Server;
import uv.pn.tn.data.entities.TxtTocRule;

/**
 * Insert adapter of the hand-written DAOs: kind 10 inserts RSS stars, 14 TXT
 * TOC rules and 15 servers.
 */
public final class SizedBuffer extends EntityInsertAdapter<Object> {
    public final int kind;

    public SizedBuffer(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 10:
                return "INSERT OR REPLACE INTO `rssStars` (`origin`,`link`,`title`,`starTime`,`variable`) VALUES (?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `servers` (`id`,`name`,`type`,`config`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `txtTocRules` (`id`,`name`,`rule`,`example`,`serialNumber`,`enable`) VALUES (?,?,?,?,?,?)";
        }
    }

    /**
     * The order of the binds must match the column order of the query that createQuery gives for
     * the same kind.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 10: {
                RssStar star = (RssStar) entity;
                statement.bindText(1, star.getOrigin());
                statement.bindText(2, star.getLink());
                bindNullable(statement, 3, star.getTitle());
                statement.bindLong(4, star.getStarTime());
                bindNullable(statement, 5, star.getVariable());
                return;
            }
            case 15: {
                Server server = (Server) entity;
                statement.bindLong(1, server.getId());
                bindNullable(statement, 2, server.getName());
                // The server type is stored as its enum name, and a null type as NULL.
                bindNullable(statement, 3, server.getType() == null ? null : server.getType().name());
                bindNullable(statement, 4, server.getConfig());
                return;
            }
            default: {
                TxtTocRule rule = (TxtTocRule) entity;
                statement.bindLong(1, rule.getId());
                bindNullable(statement, 2, rule.getName());
                bindNullable(statement, 3, rule.getRule());
                bindNullable(statement, 4, rule.getExample());
                statement.bindLong(5, rule.getSerialNumber());
                // For example, an enabled rule stores 1 in `enable`, and a disabled one stores 0.
                statement.bindLong(6, rule.getEnable() ? 1L : 0L);
            }
        }
    }

    /**
     * Binds NULL for a null string and the text otherwise, so nullable columns never receive a
     * null through bindText.
     */
    static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
