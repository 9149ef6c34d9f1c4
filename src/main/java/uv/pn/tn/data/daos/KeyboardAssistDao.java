/*
 * Room DAO for keyboard assists: getAll returns every row ordered by serialNo, and insert replaces
 * any existing row a new one conflicts with.
 */
package uv.pn.tn.data.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import uv.pn.tn.data.entities.KeyboardAssist;

@Dao
public interface KeyboardAssistDao {
    @Query("select * from keyboardAssists order by serialNo")
    List<KeyboardAssist> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(KeyboardAssist... keyboardAssists);
}
