package widget;

import android.content.Context;
import android.util.AttributeSet;

/** The bookshelf's list view (recycler.RecyclerBinding) under the name its binder imports. */
public class RecyclerBinding extends recycler.RecyclerBinding {
    public RecyclerBinding(Context context) {
        super(context);
    }

    public RecyclerBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
