package app.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Preview image of a read style item (i_read_style).
 */
public class ReadImageView extends ImageView {

    public ReadImageView(Context context) {
        super(context);
    }

    public ReadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
