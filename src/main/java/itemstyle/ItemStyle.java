package itemstyle;

import android.content.Context;

/** The style of one kind of calendar item, given by its style resource. */
public class ItemStyle {
    public final int styleResId;

    private ItemStyle(int styleResId) {
        this.styleResId = styleResId;
    }

    public static ItemStyle create(Context context, int styleResId) {
        return new ItemStyle(styleResId);
    }
}
