package uv.pn.tn.data.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import uv.pn.tn.data.entities.BookGroup;

@Dao
public interface BookGroupDao {
    @Query("select * from book_groups where groupId = :id")
    BookGroup getById(long id);

    /**
     * The bits of every user group id ORed together; predefined groups have negative ids.
     */
    @Query("select ifnull(sum(groupId), 0) from book_groups where groupId > 0")
    long getIdsSum();

    @Query("select ifnull(max(`order`), 0) from book_groups")
    int getMaxOrder();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookGroup... groups);
}
