package app.recycler;

import android.content.Context;
import android.util.AttributeSet;

/** The list view of the screens and dialogs under the name their bindings import; the layouts make recycler.RecyclerBinding. */
public class RecyclerBinding extends item.RecyclerBinding {

    public RecyclerBinding(Context context) {
        super(context);
    }

    public RecyclerBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
