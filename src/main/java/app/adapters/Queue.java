/*
 * A Room DAO for dictionary rules. insert replaces any row that conflicts on a key, and update
 * rewrites rows matched by their primary key.
 */
package app.adapters;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import uv.pn.tn.data.entities.DictRule;

/**
 * The dictionary rule DAO; Room generates it.
 */
@Dao
public interface Queue {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DictRule... rules);

    @Update
    void update(DictRule... rules);
}
