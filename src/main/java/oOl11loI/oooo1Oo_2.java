package oOl11loI;

import androidx.appcompat.widget.PopupMenu;

/** AppCompat's PopupMenu.OnMenuItemClickListener. */
public interface oooo1Oo_2 extends PopupMenu.OnMenuItemClickListener {
}
