/*
 * Room entity for the "txtTocRules" table: a named rule string, an optional example, a serial
 * number and an enable flag, keyed by a numeric id.
 */
package uv.pn.tn.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "txtTocRules")
public class TxtTocRule {
    /**
     * The id defaults to the construction time in milliseconds; rules built in the same
     * millisecond share it until setId changes it.
     */
    @PrimaryKey
    private long id = System.currentTimeMillis();
    private String name = "";
    private String rule = "";
    private String example = null;
    /**
     * Defaults to -1 rather than 0, so a rule with no number set sorts before any numbered rule in
     * an ascending sort.
     */
    private int serialNumber = -1;
    /**
     * New rules start enabled.
     */
    private boolean enable = true;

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

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
