/*
 * Room entity for the "ruleSubs" table: a named subscription URL with an integer type and a custom
 * order, keyed by a numeric id.
 */
package uv.pn.tn.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ruleSubs")
public class RuleSub {
    @PrimaryKey
    private long id = System.currentTimeMillis();
    private String name = "";
    private String url = "";
    /**
     * Both the type and the order default to 0 and are not checked here.
     */
    private int type = 0;
    private int customOrder = 0;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCustomOrder() {
        return customOrder;
    }

    public void setCustomOrder(int customOrder) {
        this.customOrder = customOrder;
    }
}
