package uv.pn.tn.data.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import uv.pn.tn.data.entities.HttpTTS;

@Dao
public interface HttpTtsDao {
    @Query("select * from httpTTS where id = :id")
    HttpTTS getById(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HttpTTS... httpTTS);

    /**
     * Bundled engines have negative ids.
     */
    @Query("delete from httpTTS where id < 0")
    void deleteDefault();
}
