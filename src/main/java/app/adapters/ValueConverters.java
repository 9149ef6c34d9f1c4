/*
 * A Room update adapter for servers that rewrites every column of the row matched by id.
 */
package app.adapters;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import uv.pn.tn.data.entities.Server;

/**
 * Update adapter of the server DAO.
 */
public final class ValueConverters extends EntityDeleteOrUpdateAdapter<Server> {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `servers` SET `id` = ?,`name` = ?,`type` = ?,`config` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Server server) {
        statement.bindLong(1, server.getId());
        SizedBuffer.bindNullable(statement, 2, server.getName());
        // A null type is stored as NULL; any other type is stored as its enum name.
        SizedBuffer.bindNullable(statement, 3, server.getType() == null ? null : server.getType().name());
        SizedBuffer.bindNullable(statement, 4, server.getConfig());
        // The fifth parameter is the WHERE id, the same value as the first.
        statement.bindLong(5, server.getId());
    }
}
