package uv.pn.tn.data.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import uv.pn.tn.data.entities.ReplaceRule;

@Dao
public interface ReplaceRuleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(ReplaceRule... rules);

    @Update
    void update(ReplaceRule... rules);

    @Query("select ifnull(max(`order`), 0) from replace_rules")
    int getMaxOrder();

    @Query("select ifnull(min(`order`), 0) from replace_rules")
    int getMinOrder();

    @Query("select * from replace_rules where `group` like '%' || :group || '%' order by `order`")
    List<ReplaceRule> getByGroup(String group);
}
