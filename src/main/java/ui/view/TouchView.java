package ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * View that hands a long tap to a listener; the listener returns true when it used the tap.
 */
public class TouchView extends View {

    private Function1<MotionEvent, Boolean> longTapListener;

    public TouchView(Context context) {
        super(context);
    }

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Function1<MotionEvent, Boolean> getLongTapListener() {
        return longTapListener;
    }

    public void setLongTapListener(Function1<MotionEvent, Boolean> listener) {
        this.longTapListener = listener;
    }
}
