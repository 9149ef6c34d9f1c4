/*
 * Exposes the settings tab's menu grid binding under a second class name; construction passes the
 * root, two icons and twelve cells unchanged and in the same order to MenuGridBinding.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.binding.MenuGridBinding;

/**
 * Binding of the f_setting_mine screen under the name the settings tab reads it by: the menu grid.
 */
public class FSettingMineBinding extends MenuGridBinding {
    /**
     * The superclass takes these arguments by position, so their order here must match its
     * constructor's.
     */
    public FSettingMineBinding(LinearLayout rootView, ImageView firstIcon, ImageView secondIcon,
            LinearLayout firstCell, LinearLayout secondCell, LinearLayout thirdCell,
            LinearLayout fourthCell, LinearLayout fifthCell, LinearLayout sixthCell,
            LinearLayout seventhCell, LinearLayout eighthCell, LinearLayout ninthCell,
            LinearLayout tenthCell, LinearLayout eleventhCell, LinearLayout twelfthCell) {
        super(rootView, firstIcon, secondIcon, firstCell, secondCell, thirdCell, fourthCell,
                fifthCell, sixthCell, seventhCell, eighthCell, ninthCell, tenthCell, eleventhCell,
                twelfthCell);
    }
}
