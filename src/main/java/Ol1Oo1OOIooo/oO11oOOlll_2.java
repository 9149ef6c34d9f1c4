package Ol1Oo1OOIooo;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import IllloIoloO.lOO1l1Iloo_2;

/**
 * AppCompat's PopupMenu as the R8 lines write it: I1lIoIoll1l the item click listener and IIlO1l the
 * popup helper that shows the menu at the anchor (both package-private fields there).
 */
public class oO11oOOlll_2 extends PopupMenu {
    public PopupMenu.OnMenuItemClickListener I1lIoIoll1l;
    public final lOO1l1Iloo_2 IIlO1l;

    public oO11oOOlll_2(Context context, View anchor) {
        super(context, anchor);
        this.IIlO1l = new lOO1l1Iloo_2(context, (MenuBuilder) getMenu(), anchor);
        setOnMenuItemClickListener(item -> I1lIoIoll1l != null && I1lIoIoll1l.onMenuItemClick(item));
    }
}
