package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu's callback: item taps and mode changes. */
public interface MenuCallbacks extends MenuBuilder.Callback {
}
