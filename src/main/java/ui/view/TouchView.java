package ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dispatcher.Action;

/**
 * View that hands a long tap to a listener; the listener returns true when it used the tap.
 */
public class TouchView extends View {

    private Action longTapListener;

    public TouchView(Context context) {
        super(context);
    }

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Action getLongTapListener() {
        return longTapListener;
    }

    public void setLongTapListener(Action listener) {
        this.longTapListener = listener;
    }
}
