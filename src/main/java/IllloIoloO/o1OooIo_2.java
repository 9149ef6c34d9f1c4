package IllloIoloO;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/** AppCompat's MenuPresenter.Callback; lIoIol1oOI is onOpenSubMenu and IIllIol is onCloseMenu. */
public interface o1OooIo_2 extends MenuPresenter.Callback {
    boolean lIoIol1oOI(MenuBuilder menu);

    void IIllIol(MenuBuilder menu, boolean allMenusAreClosing);

    @Override
    default boolean onOpenSubMenu(MenuBuilder menu) {
        return lIoIol1oOI(menu);
    }

    @Override
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        IIllIol(menu, allMenusAreClosing);
    }
}
