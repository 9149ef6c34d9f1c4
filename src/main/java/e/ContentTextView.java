package e;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/** A page's text; textSelector turns selecting it on and off. */
public class ContentTextView extends AppCompatTextView {
    public final TextSelector textSelector = new TextSelector(this);

    public ContentTextView(Context context) {
        super(context);
    }
}
