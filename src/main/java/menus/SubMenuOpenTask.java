package menus;

import androidx.appcompat.view.menu.MenuBuilder;

import widgets.MenuHoverListener;

/**
 * Opens the hovered item's submenu after the hover delay: the next shown menu, if any, closes
 * first, and a disabled item or one without a submenu opens nothing.
 */
public final class SubMenuOpenTask implements Runnable {
    public final MenuHoverListener listener;
    public final MenuInfo next;
    public final MenuEntry entry;
    public final MenuBuilder menu;

    public SubMenuOpenTask(MenuHoverListener listener, MenuInfo next, MenuEntry entry, MenuBuilder menu) {
        this.listener = listener;
        this.next = next;
        this.entry = entry;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (entry.item.isEnabled() && entry.item.hasSubMenu()) {
            // 4: the menu stays open while its submenu opens
            menu.performItemAction(entry.item, 4);
        }
    }
}
