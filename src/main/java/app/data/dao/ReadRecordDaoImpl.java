/*
 * Builds the Room insert adapter for read records. The constructor keeps the database, createQuery
 * gives the three-column insert, and bind fills it from one ReadRecord.
 */
package app.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.ReadRecord;

/**
 * The readRecord DAO: its inserter writes read records, replacing rows with the same key.
 */
public final class ReadRecordDaoImpl {
    public final RoomDatabase database;

    public final EntityInsertAdapter<ReadRecord> inserter;

    public ReadRecordDaoImpl(AppDatabase database) {
        this.database = database;
        this.inserter = new EntityInsertAdapter<ReadRecord>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `readRecord` (`deviceId`,`bookName`,`readTime`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ReadRecord entity) {
                // Parameters are 1-based in query order: deviceId, bookName, then readTime as a
                // long. All three are bound directly, with no null branch.
                statement.bindText(1, entity.getDeviceId());
                statement.bindText(2, entity.getBookName());
                statement.bindLong(3, entity.getReadTime());
            }
        };
    }
}
