/*
 * Room entity for the "caches" table: a nullable string value stored under a non-null string key,
 * along with a deadline number.
 */
package uv.pn.tn.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "caches")
public class Cache {
    /**
     * The key is the primary key, so writing a second entry with an equal key addresses the same
     * row.
     */
    @PrimaryKey
    @NonNull
    private String key = "";
    private String value = null;
    private long deadline = 0L;

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }
}
