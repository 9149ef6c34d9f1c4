package app.items;

import java.util.List;

/** A node of an item tree: its key names the handler, and a disabled node is skipped with its children. */
public class ItemNode {
    public final String key;
    public List<ItemNode> children;
    public boolean enabled = true;

    public ItemNode(String key) {
        this.key = key;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
