package menus;

import android.os.Handler;

import java.util.ArrayList;

/** A cascading menu popup: the menus it shows, outermost first, and the handler that opens submenus on hover. */
public class MenuPopupHost {
    public final Handler handler;
    public final ArrayList shownMenus = new ArrayList();

    public MenuPopupHost(Handler handler) {
        this.handler = handler;
    }
}
