/*
 * Room entity for the "dictRules" table, keyed by the rule's name. Each row holds a URL rule and a
 * show rule as strings, an enabled flag and a sort number. Because the name is the key, two rules
 * with the same name map to one row.
 */
package uv.pn.tn.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "dictRules")
public class DictRule {
    @PrimaryKey
    @NonNull
    private String name = "";
    private String urlRule = "";
    private String showRule = "";
    /**
     * New rules start enabled.
     */
    private boolean enabled = true;
    /**
     * Starts at 0 for every new rule, so rules left unnumbered tie with each other.
     */
    private int sortNumber = 0;

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getUrlRule() {
        return urlRule;
    }

    public void setUrlRule(String urlRule) {
        this.urlRule = urlRule;
    }

    public String getShowRule() {
        return showRule;
    }

    public void setShowRule(String showRule) {
        this.showRule = showRule;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }
}
