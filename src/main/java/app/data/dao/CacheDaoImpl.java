/*
 * Builds the Room insert adapter for cache entries. The constructor keeps the database and defines
 * the insert, and bind fills its three parameters from one Cache. A null value is bound as SQL
 * NULL through bindNullable.
 */
package app.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.Cache;

/**
 * The caches DAO: its inserter writes cache entries, replacing rows with the same key.
 */
public final class CacheDaoImpl {
    public final RoomDatabase database;

    public final EntityInsertAdapter<Cache> inserter;

    public CacheDaoImpl(AppDatabase database) {
        this.database = database;
        this.inserter = new EntityInsertAdapter<Cache>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `caches` (`key`,`value`,`deadline`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, Cache entity) {
                // Parameters are 1-based and follow the column list: key, value, then deadline as
                // a long.
                statement.bindText(1, entity.getKey());
                bindNullable(statement, 2, entity.getValue());
                statement.bindLong(3, entity.getDeadline());
            }
        };
    }

    /**
     * Binds SQL NULL for a null value and text otherwise. For example, an entry whose value is
     * null stores NULL in column 2, while key and deadline still bind normally.
     */
    static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
