/*
 * Keeps a reduced set of a book source's fields as a plain mutable object. Its defaults are an
 * empty URL and name, no group, order 0, both enabled flags on and an update time of 0.
 * getDisPlayNameGroup builds a label from the name and group, and copy duplicates every field into
 * a new object.
 */
package uv.pn.tn.data.entities;

/**
 * The book_sources columns that source lists show and reorder.
 */
public class BookSourcePart implements app.data.entities.BookSourcePart {
    private String bookSourceUrl = "";
    private String bookSourceName = "";
    /**
     * Null means no group; getDisPlayNameGroup treats null and the empty string alike.
     */
    private String bookSourceGroup = null;
    private int customOrder = 0;
    private boolean enabled = true;
    private boolean enabledExplore = true;
    private long lastUpdateTime = 0L;

    public String getBookSourceUrl() {
        return bookSourceUrl;
    }

    public void setBookSourceUrl(String bookSourceUrl) {
        this.bookSourceUrl = bookSourceUrl;
    }

    public String getBookSourceName() {
        return bookSourceName;
    }

    public void setBookSourceName(String bookSourceName) {
        this.bookSourceName = bookSourceName;
    }

    public String getBookSourceGroup() {
        return bookSourceGroup;
    }

    public void setBookSourceGroup(String bookSourceGroup) {
        this.bookSourceGroup = bookSourceGroup;
    }

    public int getCustomOrder() {
        return customOrder;
    }

    public void setCustomOrder(int customOrder) {
        this.customOrder = customOrder;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabledExplore() {
        return enabledExplore;
    }

    public void setEnabledExplore(boolean enabledExplore) {
        this.enabledExplore = enabledExplore;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * The name, followed by the group in parentheses when the source has one.
     */
    public String getDisPlayNameGroup() {
        // Example: name "Alpha" with group "Web" gives "Alpha (Web)", while group null or "" gives
        // just "Alpha"; a null name with no group returns null.
        return bookSourceGroup == null || bookSourceGroup.isEmpty() ? bookSourceName : bookSourceName + " (" + bookSourceGroup + ")";
    }

    public BookSourcePart copy() {
        // Fields are assigned directly, not through setters. The strings are shared with the
        // original, but they are immutable, and a setter on either object only replaces that
        // object's own reference, so later changes stay separate.
        BookSourcePart part = new BookSourcePart();
        part.bookSourceUrl = bookSourceUrl;
        part.bookSourceName = bookSourceName;
        part.bookSourceGroup = bookSourceGroup;
        part.customOrder = customOrder;
        part.enabled = enabled;
        part.enabledExplore = enabledExplore;
        part.lastUpdateTime = lastUpdateTime;
        return part;
    }
}
