package app.adapters;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import uv.pn.tn.data.entities.HttpTTS;

/**
 * The HTTP TTS engine DAO; Room generates the queries. db is the database it runs on.
 */
@Dao
public abstract class HttpTtsDao {
    public final RoomDatabase db;

    public HttpTtsDao(RoomDatabase db) {
        this.db = db;
    }

    @Query("select * from httpTTS where id = :id")
    public abstract HttpTTS getById(long id);

    @Query("select * from httpTTS order by id")
    public abstract java.util.List<HttpTTS> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(HttpTTS... httpTTS);
}
