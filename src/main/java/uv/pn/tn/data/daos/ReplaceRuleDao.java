package uv.pn.tn.data.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import java.util.List;

import uv.pn.tn.data.entities.ReplaceRule;

/**
 * The replace rule DAO; Room generates the queries. repository is the database it runs on.
 */
@Dao
public abstract class ReplaceRuleDao extends app.adapters.ContextAdapter {
    public final RoomDatabase database;

    public ReplaceRuleDao(RoomDatabase repository) {
        super(repository);
        this.database = repository;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void replaceAll(ReplaceRule... rules);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insert(ReplaceRule... rules);

    @Update
    public abstract void update(ReplaceRule... rules);

    @Delete
    public abstract void delete(ReplaceRule... rules);

    @Query("select ifnull(max(`order`), 0) from replace_rules")
    public abstract int getMaxOrder();

    @Query("select ifnull(min(`order`), 0) from replace_rules")
    public abstract int getMinOrder();

    @Query("select * from replace_rules order by `order`")
    public abstract List<ReplaceRule> getAll();

    @Query("select * from replace_rules where enabled = 1 order by `order`")
    public abstract List<ReplaceRule> getEnabled();

    @Query("select * from replace_rules where `group` like '%' || :group || '%' order by `order`")
    public abstract List<ReplaceRule> getByGroup(String group);

    /** The rules of group (every rule when it is empty) in their order, as the rows of the replace rules screen. */
    @Query("select * from replace_rules where :group = '' or `group` like '%' || :group || '%' order by `order`")
    public abstract List<app.novel.reader.data.entities.ReplaceRule> getAll(String group);
}
