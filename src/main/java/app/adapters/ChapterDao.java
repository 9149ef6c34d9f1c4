/*
 * A Room DAO for the chapters table. The reads return one chapter by index and bookUrl, or all of
 * a book's chapters in index order. insert replaces rows on conflict, update rewrites rows matched
 * by the entity's primary key, and delByBook removes every chapter of one book.
 */
package app.adapters;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import java.util.List;

import uv.pn.tn.data.entities.BookChapter;

/**
 * The chapter DAO; Room generates the queries. database is the database it runs on.
 */
@Dao
public abstract class ChapterDao {
    public final RoomDatabase database;

    public ChapterDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("select * from chapters where `index` = :index and bookUrl = :bookUrl")
    public abstract BookChapter getChapter(int index, String bookUrl);

    @Query("select * from chapters where bookUrl = :bookUrl order by `index`")
    public abstract List<BookChapter> getChapterList(String bookUrl);

    @Update
    public abstract void update(BookChapter... chapters);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(BookChapter... chapters);

    @Query("delete from chapters where bookUrl = :bookUrl")
    public abstract void delByBook(String bookUrl);
}
