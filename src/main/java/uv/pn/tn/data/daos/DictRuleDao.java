package uv.pn.tn.data.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import uv.pn.tn.data.entities.DictRule;

@Dao
public interface DictRuleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DictRule... rules);

    @Update
    void update(DictRule... rules);
}
