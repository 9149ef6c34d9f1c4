/*
 * Keeps setting.MenuItemView's behaviour unchanged; both constructors, for code and for layout
 * inflation, only pass through.
 */
package menu;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Item of the floating action menu.
 */
public class MenuItemView extends setting.MenuItemView {
    public MenuItemView(Context context) {
        super(context);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
