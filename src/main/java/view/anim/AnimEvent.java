package view.anim;

import android.view.MotionEvent;

/** A touch event handed on to a view's host. */
public class AnimEvent {
    public final MotionEvent event;

    public AnimEvent(MotionEvent event) {
        this.event = event;
    }
}
