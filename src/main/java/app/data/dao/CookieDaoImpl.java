/*
 * Builds the Room insert adapter for cookies. The constructor keeps the database and defines the
 * two-column insert, and bind fills it from one Cookie. A null cookie text goes in as SQL NULL
 * through bindNullable.
 */
package app.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.Cookie;

/**
 * The cookies DAO: its inserter writes cookies, replacing rows with the same key.
 */
public final class CookieDaoImpl {
    public final RoomDatabase database;

    public final EntityInsertAdapter<Cookie> inserter;

    public CookieDaoImpl(AppDatabase database) {
        this.database = database;
        this.inserter = new EntityInsertAdapter<Cookie>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `cookies` (`url`,`cookie`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, Cookie entity) {
                // Indices start at 1 and follow the query's column order: 1 is url and 2 is
                // cookie.
                statement.bindText(1, entity.getUrl());
                bindNullable(statement, 2, entity.getCookie());
            }
        };
    }

    static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
