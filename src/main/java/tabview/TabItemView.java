package tabview;

import android.content.Context;
import android.widget.LinearLayout;

/** A tab's view that knows the size of its content (text and icon) apart from its own bounds. */
public abstract class TabItemView extends LinearLayout {
    public TabItemView(Context context) {
        super(context);
    }

    public abstract int getContentWidth();

    public abstract int getContentHeight();
}
