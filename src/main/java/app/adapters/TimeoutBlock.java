/*
 * A Room adapter for the txtTocRules table. Kind 16 deletes a rule by id, and any other kind
 * rewrites every column of the row with that id.
 */
package app.adapters;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import uv.pn.tn.data.entities.TxtTocRule;

/**
 * Delete and update adapter of the TXT TOC rule DAO: kind 16 deletes rules by id, kind 17 updates
 * them.
 */
public final class TimeoutBlock extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    public TimeoutBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 16:
                return "DELETE FROM `txtTocRules` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT makes a constraint conflict stop this statement with an error.
                return "UPDATE OR ABORT `txtTocRules` SET `id` = ?,`name` = ?,`rule` = ?,`example` = ?,`serialNumber` = ?,`enable` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        TxtTocRule rule = (TxtTocRule) entity;
        switch (kind) {
            case 16:
                // The delete query has a single parameter, so only the id is bound.
                statement.bindLong(1, rule.getId());
                return;
            default:
                statement.bindLong(1, rule.getId());
                SizedBuffer.bindNullable(statement, 2, rule.getName());
                SizedBuffer.bindNullable(statement, 3, rule.getRule());
                SizedBuffer.bindNullable(statement, 4, rule.getExample());
                statement.bindLong(5, rule.getSerialNumber());
                statement.bindLong(6, rule.getEnable() ? 1L : 0L);
                // The id is bound again at 7 for the WHERE clause; at 1 it is the SET value, which
                // keeps the id unchanged.
                statement.bindLong(7, rule.getId());
        }
    }
}
