package menus;

import android.view.MenuItem;

/** A hovered menu item. */
public final class MenuEntry {
    public final MenuItem item;

    public MenuEntry(MenuItem item) {
        this.item = item;
    }
}
