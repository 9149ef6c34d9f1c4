/*
 * Room entity for the "keyboardAssists" table. Each row pairs a key string with a value and a
 * serial number. The composite primary key (type, key) lets the same key string appear once under
 * each type.
 */
package uv.pn.tn.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "keyboardAssists", primaryKeys = {"type", "key"})
public class KeyboardAssist {
    // Part of the composite key together with key; it defaults to 0.
    private int type = 0;
    @NonNull
    private String key = "";
    private String value = "";
    // Defaults to 0, so entries left unnumbered tie with each other.
    private int serialNo = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }
}
