package IllloIoloO;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * AppCompat's MenuPopupHelper: l1lIlIl is its anchor view, IIllIol isShowing and I1lIoIoll1l its
 * showPopup (show at the anchor, or tryShow at an offset).
 */
public class lOO1l1Iloo_2 extends MenuPopupHelper {
    public View l1lIlIl;

    public lOO1l1Iloo_2(Context context, MenuBuilder menu, View anchorView) {
        super(context, menu, anchorView);
        this.l1lIlIl = anchorView;
    }

    @Override
    public void setAnchorView(View anchor) {
        super.setAnchorView(anchor);
        this.l1lIlIl = anchor;
    }

    public boolean IIllIol() { return isShowing(); }

    public void I1lIoIoll1l(int x, int y, boolean useOffsets, boolean showTitle) {
        if (useOffsets) tryShow(x, y); else show();
    }
}
