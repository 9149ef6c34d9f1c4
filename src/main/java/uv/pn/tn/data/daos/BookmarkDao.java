/*
 * Room DAO for the bookmarks table: insert replaces any row it conflicts with, delete removes rows
 * matching each bookmark's primary key, and getAll sorts by book name, chapter index, then
 * position.
 */
package uv.pn.tn.data.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import uv.pn.tn.data.entities.Bookmark;

@Dao
public interface BookmarkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Bookmark... bookmarks);

    @Delete
    void delete(Bookmark... bookmarks);

    @Query("SELECT * FROM bookmarks ORDER BY bookName, chapterIndex, chapterPos")
    List<Bookmark> getAll();
}
