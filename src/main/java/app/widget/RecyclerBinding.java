package app.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The list view of the replace rules screen (recycler_view). */
public class RecyclerBinding extends recycler.RecyclerBinding {

    public RecyclerBinding(Context context) {
        super(context);
    }

    public RecyclerBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
