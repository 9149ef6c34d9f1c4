package reader;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.Toolbar;

/**
 * Tool bar of the reader menus and settings screens.
 */
public class ReaderToolbar extends Toolbar {

    public ReaderToolbar(Context context) {
        super(context);
    }

    public ReaderToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
