package padding;

import com.google.android.material.internal.ViewUtils;

/** Material's relative padding (start, top, end, bottom). */
public class Padding extends ViewUtils.RelativePadding {
    public Padding() {
        super(0, 0, 0, 0);
    }
}
