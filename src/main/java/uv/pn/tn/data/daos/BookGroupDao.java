package uv.pn.tn.data.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import uv.pn.tn.data.entities.BookGroup;

@Dao
public abstract class BookGroupDao {
    /** The database this DAO runs on, for callers that run their own statements. */
    public final RoomDatabase db;

    public BookGroupDao(RoomDatabase db) {
        this.db = db;
    }

    @Query("select * from book_groups where groupId = :id")
    public abstract BookGroup getById(long id);

    /**
     * The bits of every user group id ORed together; predefined groups have negative ids.
     */
    @Query("select ifnull(sum(groupId), 0) from book_groups where groupId > 0")
    public abstract long getIdsSum();

    @Query("select ifnull(max(`order`), 0) from book_groups")
    public abstract int getMaxOrder();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(BookGroup... groups);

    /** The user groups the shelf shows, in their order. */
    @Query("select * from book_groups where groupId > 0 and `show` > 0 order by `order`")
    public abstract java.util.List<BookGroup> getShownGroups();

    @Query("delete from book_groups where groupId = :id")
    public abstract void delete(long id);
}
