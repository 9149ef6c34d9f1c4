/*
 * Room DAO for stored search results: insert replaces conflicting rows, and getSearchBook returns
 * the row with the given book URL, or null when none matches.
 */
package uv.pn.tn.data.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import uv.pn.tn.data.entities.SearchBook;

@Dao
public interface SearchBookDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSearchBooks(SearchBook... searchBooks);

    @Query("select * from searchBooks where bookUrl = :bookUrl")
    SearchBook getSearchBook(String bookUrl);
}
