package widgets;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;

import menus.MenuEntry;

/** androidx's menu item hover listener under the names these lines give its two calls. */
public interface MenuHoverListener extends MenuItemHoverListener {
    void scheduleSubMenuOpen(MenuBuilder menu, MenuEntry item);

    void cancelPendingOpen(MenuBuilder menu, MenuItem item);

    @Override
    default void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        scheduleSubMenuOpen(menu, new MenuEntry(item));
    }

    @Override
    default void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        cancelPendingOpen(menu, item);
    }
}
