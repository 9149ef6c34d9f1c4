/*
 * Builds the Room insert adapter for keyboard assists. The constructor keeps the database and
 * defines the four-column insert, and bind fills it from one KeyboardAssist, with a null value
 * routed through bindNullable.
 */
package app.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.KeyboardAssist;

/**
 * The keyboardAssists DAO: its inserter writes keyboard assists, replacing rows with the same key.
 */
public final class KeyboardAssistDaoImpl {
    public final RoomDatabase database;

    public final EntityInsertAdapter<KeyboardAssist> inserter;

    public KeyboardAssistDaoImpl(AppDatabase database) {
        this.database = database;
        this.inserter = new EntityInsertAdapter<KeyboardAssist>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `keyboardAssists` (`type`,`key`,`value`,`serialNo`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, KeyboardAssist entity) {
                // Indices 1 to 4 match type, key, value and serialNo in the query. Type and
                // serialNo are bound with bindLong, which takes a long.
                statement.bindLong(1, entity.getType());
                statement.bindText(2, entity.getKey());
                bindNullable(statement, 3, entity.getValue());
                statement.bindLong(4, entity.getSerialNo());
            }
        };
    }

    /**
     * Puts SQL NULL in the column for a null value and the text otherwise.
     */
    static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
