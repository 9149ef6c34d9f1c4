/*
 * Room entity for book groups, keyed by group id, with a name, an optional cover, a display order
 * and two flags for refreshing and showing the group. Room maps rows through the no-argument
 * constructor and the setters, while the six-argument constructor lets code build a group in one
 * call.
 */
package uv.pn.tn.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "book_groups")
public class BookGroup {
    @PrimaryKey
    private long groupId = 0L;
    @NonNull
    private String groupName = "";
    private String cover = null;
    private int order = 0;
    /**
     * A group made with the empty constructor refreshes and shows until told otherwise.
     */
    private boolean enableRefresh = true;
    private boolean show = true;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @NonNull
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(@NonNull String groupName) {
        this.groupName = groupName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean getEnableRefresh() {
        return enableRefresh;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public BookGroup() {
    }

    @Ignore
    public BookGroup(long groupId, @NonNull String groupName, String cover, int order, boolean enableRefresh, boolean show) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.cover = cover;
        this.order = order;
        this.enableRefresh = enableRefresh;
        this.show = show;
    }
}
