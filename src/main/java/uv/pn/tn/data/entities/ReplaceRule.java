/*
 * Room entity for the "replace_rules" table, holding one text replacement: a pattern, its
 * replacement, an optional group and scope, flags for regex and enabled, an order and a JSON
 * variable string. checkValid tests only whether a regex pattern compiles and changes nothing.
 * lazyValue decodes the variable string into a map and never throws for bad JSON.
 */
package uv.pn.tn.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;
import java.util.regex.Pattern;

@Entity(tableName = "replace_rules")
public class ReplaceRule implements reader.app.core.data.entities.ReplaceRule {
    /**
     * The id defaults to the construction time in milliseconds; two rules built in the same
     * millisecond collide unless setId is called.
     */
    @PrimaryKey
    private long id = System.currentTimeMillis();
    private String name = "";
    private String group = null;
    private String pattern = "";
    private String replacement = "";
    private String scope = null;
    /**
     * Rules default to regex mode, so checkValid compiles the pattern unless setRegex(false) was
     * called.
     */
    private boolean isRegex = true;
    private boolean enabled = true;
    /**
     * Integer.MIN_VALUE is the default, which puts a rule with no order ahead of all others in an
     * ascending sort. Comparators that subtract orders can overflow with this value, while
     * Integer.compare cannot.
     */
    private int order = Integer.MIN_VALUE;
    private String variable = null;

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

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getReplacement() {
        return replacement;
    }

    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public boolean isRegex() {
        return isRegex;
    }

    public void setRegex(boolean isRegex) {
        this.isRegex = isRegex;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    /**
     * Throws when a regex rule's pattern does not compile.
     */
    public void checkValid() {
        // Literal patterns are not checked, because no string is an invalid literal.
        if (isRegex) {
            // Pattern.compile throws PatternSyntaxException on bad syntax, for example "(" with
            // its group left open; the compiled result is discarded. The empty pattern "" compiles
            // without error.
            Pattern.compile(pattern);
        }
    }

    /**
     * The variable column parsed as a JSON object of strings, or an empty map when it is unset or
     * not valid JSON.
     */
    public static HashMap<String, String> lazyValue(ReplaceRule item) {
        HashMap<String, String> map = null;
        // Null skips parsing and goes straight to the empty-map fallback.
        if (item.variable != null) {
            try {
                // The TypeToken keeps the generic type HashMap<String, String> for Gson. For
                // example, {"page":"2"} gives a map of page to 2, and an empty string makes Gson
                // return null, not throw.
                map = new Gson().fromJson(item.variable, new TypeToken<HashMap<String, String>>() {}.getType());
            } catch (RuntimeException e) {
                map = null;
            }
        }
        // The fallback is a new map on each call, and changing any returned map leaves the
        // variable string as it was.
        return map != null ? map : new HashMap<>();
    }
}
