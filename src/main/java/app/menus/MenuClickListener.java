package app.menus;

import android.view.MenuItem;

/** A menu item click (MenuItem.OnMenuItemClickListener) under the name these lines import. */
public interface MenuClickListener extends MenuItem.OnMenuItemClickListener {
}
